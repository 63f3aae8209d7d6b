/*
 * Covers small UI and utility pieces: slide transitions built as ObjectAnimators, a global-layout
 * listener that moves popups when the keyboard opens, a read-only list over a regex Matcher's
 * groups, and a hostname verifier checked against the platform's default. Transition tests sample
 * each animator's start and end values and where it leaves the view. Keyboard tests resize the
 * decor view, fire the listener by hand and idle the main looper so posted moves land. The
 * verifier test builds a real certificate with the JDK keytool and a proxy SSL session that serves
 * it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.popup.PopupStatus;
import app.regex.groups.MatcherGroupList;
import app.strings.KeyboardHeightListener;
import app.transition.slide.SlideTransition;

import com.app.music.utils.TrustAllHostnameVerifier;
import com.app.zhuaagytypo33.ConfigEntry;
import com.app.zhuaagytypo33.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.KeyboardCallback;
import com.lxj.xpopup.impl.PartShadowPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {

    /**
     * Each test instance gets its own set-up activity, so content views and window layout don't
     * carry over between tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Where the animator starts and ends, and where the view is left once it has ended. */
    private static float[] run(ObjectAnimator animator, View view, boolean y) {
        // Setting fraction 0 and then 1 applies the animator's first and last values to the view
        // without running it, so both can be read.
        animator.setCurrentFraction(0f);
        float from = y ? view.getTranslationY() : view.getTranslationX();
        animator.setCurrentFraction(1f);
        float to = y ? view.getTranslationY() : view.getTranslationX();
        // Starting and at once ending the animator runs it to completion, so the third value shows
        // where the transition leaves the view.
        animator.start();
        animator.end();
        return new float[] {from, to, y ? view.getTranslationY() : view.getTranslationX()};
    }

    @Test
    public void slideEnterMovesAwayByTheSlideDistance() {
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view);
        view.setTranslationY(5f);
        // d is the shared-axis slide distance in pixels, the amount every transition below moves
        // by.
        float d = activity.getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);

        // Bottom enter moves up from the current offset: with d of 30 the view goes from 5 to -25
        // and is put back at 5 once the animator ends.
        float[] bottom = run((ObjectAnimator) new SlideTransition(Gravity.BOTTOM).createEnter(parent, view), view, true);
        assertEquals(Arrays.toString(new float[] {5f, 5f - d, 5f}), Arrays.toString(bottom));
        // Left enter runs on X from 0 to -d and likewise ends at 0.
        float[] left = run((ObjectAnimator) new SlideTransition(Gravity.LEFT).createEnter(parent, view), view, false);
        assertEquals(Arrays.toString(new float[] {0f, -d, 0f}), Arrays.toString(left));
    }

    @Test
    public void slideExitStartFollowsLayoutDirection() {
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view);
        float d = activity.getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);

        // Exit slides from the start side to 0: from -d in a left-to-right parent and from +d once
        // the parent is right-to-left, so START is resolved against the parent's layout direction.
        float[] ltr = run((ObjectAnimator) new SlideTransition(Gravity.START).createExit(parent, view), view, false);
        assertEquals(Arrays.toString(new float[] {-d, 0f, 0f}), Arrays.toString(ltr));
        parent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        float[] rtl = run((ObjectAnimator) new SlideTransition(Gravity.START).createExit(parent, view), view, false);
        assertEquals(Arrays.toString(new float[] {d, 0f, 0f}), Arrays.toString(rtl));
    }

    @Test
    public void slideRejectsOtherDirections() {
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        // CENTER is not a slide edge; it fails with a message ending in the rejected gravity
        // value.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new SlideTransition(Gravity.CENTER).createEnter(parent, view));
        assertTrue(e.getMessage().endsWith(": " + Gravity.CENTER));
    }

    /**
     * Records each height the keyboard callback passes on, so tests can see which changes were
     * reported.
     */
    static class Popup extends BasePopupView {
        final List<Integer> heights = new ArrayList<>();

        Popup(Activity activity) {
            super(activity);
        }

        @Override
        public void onKeyboardHeightChange(int height) {
            heights.add(height);
        }
    }

    /** Lays the window out taller than its visible frame by keyboard, as an open keyboard does. */
    private void keyboard(int keyboard) {
        View decor = activity.getWindow().getDecorView();
        decor.layout(0, 0, decor.getWidth(), 470 + keyboard);
    }

    @Test
    public void popupFollowsKeyboard() {
        Popup popup = new Popup(activity);
        activity.setContentView(popup);
        KeyboardCallback callback = new KeyboardCallback();
        callback.popupView = popup;
        int[] last = {0};
        // last holds the keyboard height seen on the previous layout; the listener reads and
        // updates it.
        KeyboardHeightListener listener = new KeyboardHeightListener(activity.getWindow(), last, callback);

        // Opening a 300-pixel keyboard moves the popup up by exactly that height and marks it as
        // moved up.
        keyboard(300);
        listener.onGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-300f, popup.getTranslationY(), 0f);
        assertTrue(popup.hasMoveUp);
        assertEquals(300, last[0]);

        // A second layout at the same height reports nothing new: the recorded heights below hold
        // only 300 and then 0.
        listener.onGlobalLayout();
        // Closing the keyboard puts the popup back at 0 and clears the moved-up flag.
        keyboard(0);
        listener.onGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, popup.getTranslationY(), 0f);
        assertFalse(popup.hasMoveUp);
        assertEquals(Arrays.asList(300, 0), popup.heights);
    }

    @Test
    public void showingPartShadowPopupStaysPut() {
        PartShadowPopupView popup = new PartShadowPopupView(activity);
        // A part-shadow popup that is already showing is not moved, though the listener still
        // records the new height.
        popup.popupStatus = PopupStatus.Showing;
        activity.setContentView(popup);
        KeyboardCallback callback = new KeyboardCallback();
        callback.popupView = popup;
        int[] last = {0};

        keyboard(300);
        new KeyboardHeightListener(activity.getWindow(), last, callback).onGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, popup.getTranslationY(), 0f);
        assertFalse(popup.hasMoveUp);
        assertEquals(300, last[0]);
    }

    @Test
    public void matcherGroupsAsList() {
        // Group 2 (x) takes no part in matching "ab", so its group value is null.
        Matcher matcher = Pattern.compile("(a)(x)?(b)").matcher("ab");
        assertTrue(matcher.find());
        ConfigEntry entry = new ConfigEntry();
        entry.value = matcher;
        MatcherGroupList groups = new MatcherGroupList(entry);

        // Group 0 comes first, and the unmatched group shows as an empty string rather than null.
        assertEquals(Arrays.asList("ab", "a", "", "b"), new ArrayList<>(groups));
        assertTrue(groups.contains("b"));
        assertEquals(2, groups.indexOf(""));
        // Lookups compare as strings: an Integer, null and the Character 'a' are not found, even
        // though the string "a" is an element.
        assertFalse(groups.contains(1));
        assertEquals(-1, groups.indexOf(null));
        assertEquals(-1, groups.lastIndexOf('a'));
        // The list is read-only, so adding throws.
        assertThrows(UnsupportedOperationException.class, () -> groups.add("c"));
    }

    @Test
    public void hostnamesAnsweredAsThePlatformDoes() throws Exception {
        // A session whose peer is a certificate made for example.com only.
        File store = File.createTempFile("peer", ".p12");
        // Only the path is kept; keytool creates the store there itself.
        store.delete();
        // Generates a self-signed RSA key pair whose certificate names a single host, in both the
        // subject and the subject alternative name.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "peer", "-keyalg", "RSA", "-dname", "CN=example.com", "-ext", "SAN=dns:example.com",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret").inheritIO().start();
        // A non-zero exit means no store was written, so the test stops here.
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, "secret".toCharArray());
        }
        Certificate[] peer = {keyStore.getCertificate("peer")};
        // The proxy answers getPeerCertificates with that certificate and returns null for every
        // other method.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) ->
                        method.getName().equals("getPeerCertificates") ? peer : null);

        // The platform verifier accepts the certificate's own host and rejects another;
        // TrustAllHostnameVerifier is expected to give the same answer in both cases.
        HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();
        assertTrue(platform.verify("example.com", session));
        assertTrue(new TrustAllHostnameVerifier().verify("example.com", session));
        assertFalse(platform.verify("other.example.org", session));
        assertFalse(new TrustAllHostnameVerifier().verify("other.example.org", session));
    }
}

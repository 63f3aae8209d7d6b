package com.app.movie.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.core.state.MovieTabStrategy;
import androidx.fragment.app.Fragment;

import com.app.movie.fragment.MovieFragment;
import com.app.zhuaagytypo33.FirstActivity;
import com.app.zhuaagytypo33.R;
import com.app.zhuaagytypo33.OnCancelClickListener;
import com.app.zhuaagytypo33.OnSearchClickListener;
import com.app.zhuaagytypo33.adapter.ViewPager2Adapter;
import com.app.zhuaagytypo33.base.BaseActivity;
import com.app.zhuaagytypo33.databinding.ActivityCgwBinding;
import com.app.zhuaagytypo33.databinding.DialogEditBinding;
import com.app.music.utils.LoadingDialogs;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class MovieActivity extends BaseActivity<ActivityCgwBinding> {

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    private final ArrayList<String> titles = new ArrayList<>();

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * An empty search field only shows a toast; otherwise the text is passed to
     * MovieSearchActivity as the "name" extra.
     */
    private void onSearchClick(View view) {
        String searchText = this.binding.textInputEditText1.getText().toString();
        if (TextUtils.isEmpty(searchText)) {
            Toast.makeText(this.context, "输入不完整", Toast.LENGTH_SHORT).show();
        } else {
            this.context.startActivity(new Intent(this.context, MovieSearchActivity.class).putExtra("name", searchText));
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * The tab label comes from the "name|url" entry at the same position, using "" and "|" as
     * delimiters.
     */
    private void onTabConfigure(TabLayout.Tab tab, int position) {
        tab.setText(LoadingDialogs.substringBetween(this.titles.get(position), "", "|"));
    }

    private void setupViewPager() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, this.fragments);
        this.binding.viewPager.setOffscreenPageLimit(3);
        this.binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(this.binding.tab, this.binding.viewPager, new MovieTabStrategy(22, this)).attach();
    }

    /**
     * Appends to titles and fragments without clearing them, so each call adds another full set.
     * Each titles entry gets exactly one fragment, which keeps both lists the same length and
     * index-aligned. onTabConfigure relies on this when it reads titles.get(position) for the
     * pager page at that position.
     */
    private void loadMovies() {
        // A null shared list is replaced with an empty one, so iteration yields no tabs instead of
        // throwing.
        if (FirstActivity.FilmCollect_api == null) {
            FirstActivity.FilmCollect_api = new ArrayList<>();
        }
        Iterator<HashMap<String, Object>> it = FirstActivity.FilmCollect_api.iterator();
        while (it.hasNext()) {
            HashMap<String, Object> m = it.next();
            // Every entry needs non-null "名称" and "网址" values, or toString throws
            // NullPointerException.
            String name = m.get("名称").toString();
            String url = m.get("网址").toString();
            // Name and url are joined with "|" as the separator, so a name that itself contains
            // "|" would make the split ambiguous.
            this.titles.add(name + "|" + url);
        }
        int i = 0;
        while (i < this.titles.size()) {
            Bundle bundle = new Bundle();
            // The page url is taken from the part of the same "name|url" entry on the "|" side.
            bundle.putString("url", LoadingDialogs.substringBetween(this.titles.get(i), "|", ""));
            Fragment fragment = new MovieFragment();
            fragment.setArguments(bundle);
            this.fragments.add(fragment);
            i++;
        }
        // View work after loading has to be posted to the main thread.
        runOnUiThread(new MovieRunnable(this, 0));
    }

    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Empty input leaves the sheet open with a toast. Valid input dismisses the sheet before the
     * search screen starts.
     */
    private void submitSearch(DialogEditBinding dialogBinding, BottomSheetDialog bottomSheetDialog, View v) {
        if (TextUtils.isEmpty(dialogBinding.textInputEditText1.getText())) {
            Toast.makeText(this.context, "输入不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        bottomSheetDialog.dismiss();
        this.context.startActivity(new Intent(this.context, MovieSearchActivity.class).putExtra("name", String.valueOf(dialogBinding.textInputEditText1.getText())));
    }

    /**
     * requireNonNull throws if the view is not found. The sheet opens fully expanded instead of
     * half-height.
     */
    private static void onSearchDialogShow(BottomSheetDialog d, DialogInterface dialog) {
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // Static entry points for the listener and runnable classes.
    public static void configureTab(MovieActivity activity, TabLayout.Tab tab, int position) {
        activity.onTabConfigure(tab, position);
    }

    public static void runLoadMovies(MovieActivity activity) {
        activity.loadMovies();
    }

    public static void runSetupViewPager(MovieActivity activity) {
        activity.setupViewPager();
    }

    public static void handleSearchDialogShow(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        onSearchDialogShow(dialog, dialogInterface);
    }

    public static void handleDialogDismiss(BottomSheetDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void handleNavigationClick(MovieActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    public static void handleSearchClick(MovieActivity activity, View view) {
        activity.onSearchClick(view);
    }

    public static void handleSubmitSearch(MovieActivity activity, DialogEditBinding binding, BottomSheetDialog dialog, View view) {
        activity.submitSearch(binding, dialog, view);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(this.binding.toolbar);
        immersionBar.transparentStatusBar();
        // uiMode 33 is UI_MODE_NIGHT_YES (0x20) plus UI_MODE_TYPE_NORMAL (0x01). Any other
        // combination, including night mode with another UI type, passes true.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(this.binding.toolbar);
        this.binding.ctl.setTitle("影视大全");
        this.binding.button2.setOnClickListener(new MovieClickListener(this, 0));
        this.binding.toolbar.setNavigationOnClickListener(new MovieClickListener(this, 1));
        // MovieRunnable is handed to a fresh single-thread executor, so it runs off the main
        // thread; the executor is shut down at once, so its thread ends after this one task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new MovieRunnable(this, 1));
        executor.shutdown();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "搜索").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only item id 0 opens the search sheet; every item still goes on to the superclass
        // handler.
        if (item.getItemId() == 0) {
            DialogEditBinding alertDialogBinding = DialogEditBinding.inflate(LayoutInflater.from(this.context));
            BottomSheetDialog dialog = new BottomSheetDialog(this.context);
            dialog.setContentView(alertDialogBinding.getRoot());
            alertDialogBinding.title.setText("影视搜索");
            alertDialogBinding.subTitle.setText("通过关键字搜索电影/电视剧/综艺等");
            alertDialogBinding.textInputLayout1.setHint("请输入关键字");
            alertDialogBinding.button1.setText("取消");
            alertDialogBinding.button2.setText("搜索");
            alertDialogBinding.button1.setOnClickListener(new OnCancelClickListener(dialog, 5));
            alertDialogBinding.button2.setOnClickListener(new OnSearchClickListener(this, alertDialogBinding, dialog, 3));
            dialog.setOnShowListener(new DialogShowListener(dialog, 0));
            dialog.show();
            // getWindow is checked after show, and a dialog without a window throws here.
            Objects.requireNonNull(dialog.getWindow());
            // The sheet resizes when the keyboard appears.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            Objects.requireNonNull(dialog.getWindow());
            dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        }
        return super.onOptionsItemSelected(item);
    }
}

package com.google.android.material.bottomappbar;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.zhuaagytypo33.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ViewUtils;

// Sizes and positions the floating action button anchored to the bottom app bar on each layout pass.
public final class FabLayoutListener implements View.OnLayoutChangeListener {

  public final BottomAppBar.Behavior behavior;

  public FabLayoutListener(BottomAppBar.Behavior bottomAppBarBehavior) {
    this.behavior = bottomAppBarBehavior;
  }

  @Override
  public void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    // The bar is held weakly. Once it is gone, or the view is not a floating action button, the
    // listener removes itself so later layouts skip it.
    final BottomAppBar b = behavior.viewRef.get();
    if (b == null || !(v instanceof FloatingActionButton || v instanceof ExtendedFloatingActionButton)) {
      v.removeOnLayoutChangeListener(this);
      return;
    }

    {
      // The view height includes shadow padding. For a FloatingActionButton it is replaced by the
      // content rect height, so the diameter excludes the shadow.
      int height = v.getHeight();
      if (v instanceof FloatingActionButton) {
        FloatingActionButton fab = (FloatingActionButton) v;
        fab.getMeasuredContentRect(behavior.fabContentRect);
        height = behavior.fabContentRect.height();
        b.setFabDiameter(height);
        b.setFabCornerSize(
            fab.getShapeAppearanceModel().getTopLeftCornerSize()
                .getCornerSize(new RectF(behavior.fabContentRect)));
      }

      // Throws ClassCastException if the button's layout params are not CoordinatorLayout params.
      ViewGroup.MarginLayoutParams marginLayoutParams =
          (CoordinatorLayout.LayoutParams)
              v.getLayoutParams();
      // Margins are recomputed only while the stored original bottom margin is zero.
      if (behavior.originalBottomMargin == 0) {
        // Half the padding around the content: a measured height of 72 and a content height of 56
        // give 8.
        int fabShadowMargin = (v.getMeasuredHeight() - height) / 2;
        int dimen;
        if (b.fabAnchorMode == 1) {
          dimen =
              b.getResources()
                      .getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fab_bottom_margin)
                  - fabShadowMargin;
          marginLayoutParams.bottomMargin = b.getBottomInset() + dimen;
        } else if (b.fabAnchorMode == 0) {
          // Centres the button on the bar: bar 80, button 56 and inset 0 give a margin of 12. Any
          // other mode keeps the existing bottom margin.
          dimen = b.getMeasuredHeight();
          marginLayoutParams.bottomMargin = (b.getBottomInset() + dimen - v.getMeasuredHeight()) / 2;
        }
        // Side margins are reset from the insets before the end offset is added, so repeated
        // passes do not pile it up.
        marginLayoutParams.leftMargin = b.getLeftInset();
        marginLayoutParams.rightMargin = b.getRightInset();
        if (ViewUtils.isLayoutRtl(v)) {
          marginLayoutParams.leftMargin += b.fabOffsetEndMode;
        } else {
          marginLayoutParams.rightMargin += b.fabOffsetEndMode;
        }
      }
    }
  }
}

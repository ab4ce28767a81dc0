/*
 * Binds MoreAppActivity's toolbar and app RecyclerView by resource id, each looked up as required
 * and cast to the field's type. It returns an unbinder that sets both fields back to null. No
 * click listeners are installed, so unbinding clears only these two fields, and a second unbind
 * throws.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.R;

public class MoreAppActivity$$ViewBinder<T extends com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity.MoreAppActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.lv_app, "field 'mLvApp'");
        target.mLvApp = finder.castView(view, R.id.lv_app, "field 'mLvApp'");
        return unbinder;
    }

    /**
     * Protected factory, so a subclass binder can supply an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity.MoreAppActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, so calling it again throws
            // IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mToolbar = null;
            target.mLvApp = null;
        }
    }
}

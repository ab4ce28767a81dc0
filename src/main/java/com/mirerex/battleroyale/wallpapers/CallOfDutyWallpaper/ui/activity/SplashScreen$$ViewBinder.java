/*
 * Binds SplashScreen's logo ImageView and update TextView by resource id, each looked up as
 * required and cast to the field's type. It returns an unbinder whose single allowed unbind call
 * sets both fields back to null. No listeners are attached, so nothing else needs undoing.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.R;

public class SplashScreen$$ViewBinder<T extends com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity.SplashScreen> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.logo, "field 'mLogo'");
        target.mLogo = finder.castView(view, R.id.logo, "field 'mLogo'");
        view = finder.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate'");
        target.mTvUpdate = finder.castView(view, R.id.tv_update, "field 'mTvUpdate'");
        return unbinder;
    }

    /**
     * Protected factory, so a subclass binder can return an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity.SplashScreen> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mLogo = null;
            target.mTvUpdate = null;
        }
    }
}

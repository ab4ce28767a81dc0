/*
 * Wires MainActivity's three view fields and seven click handlers to the views of its layout, and
 * returns an InnerUnbinder that undoes this. bind looks up each view by resource id through the
 * Finder's findRequiredView, whose description string names the field or method the lookup is for.
 * It casts the background, drawer and list views into the target's fields. For each of the seven
 * action views it installs a DebouncingOnClickListener that calls the matching target method, and
 * it records that view on the unbinder. InnerUnbinder.unbind later nulls the three fields and
 * removes those seven listeners, and it may run only once.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.R;

public class MainActivity$$ViewBinder<T extends com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity.MainActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup so each clickable view can be stored on it as
        // soon as its listener is set.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fetches the view and castView assigns it to the declared field type, so
        // a view of another type fails here rather than later in MainActivity.
        view = finder.findRequiredView(source, R.id.bg, "field 'mBackground'");
        target.mBackground = finder.castView(view, R.id.bg, "field 'mBackground'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawer'");
        target.mDrawer = finder.castView(view, R.id.drawer_layout, "field 'mDrawer'");
        view = finder.findRequiredView(source, R.id.lv_image, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lv_image, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.btn_navigation, "method 'openDrawerMenu'");
        // Kept so unbind can remove this listener later; the listener captures target, so leaving
        // it set keeps the activity referenced from the view.
        unbinder.openDrawerView = view;
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the
        // first has been handled, so openDrawerMenu runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openDrawerMenu();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_more_app, "method 'moreApp'");
        unbinder.moreAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.moreApp();
            }
        });
        view = finder.findRequiredView(source, R.id.menu_action_share, "method 'share'");
        unbinder.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.share();
            }
        });
        view = finder.findRequiredView(source, R.id.menu_action_rate, "method 'rate'");
        unbinder.rateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rate();
            }
        });
        view = finder.findRequiredView(source, R.id.menu_action_privacy_policy, "method 'privacyPolicy'");
        unbinder.privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.privacyPolicy();
            }
        });
        view = finder.findRequiredView(source, R.id.menu_action_disclaimer, "method 'disclaimer'");
        unbinder.disclaimerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.disclaimer();
            }
        });
        view = finder.findRequiredView(source, R.id.menu_action_about, "method 'about'");
        unbinder.aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.about();
            }
        });
        return unbinder;
    }

    /**
     * Protected factory for the unbinder, so a subclass binder can return an InnerUnbinder
     * subclass that clears extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the bound activity plus the seven clickable views whose listeners bind installed; the
     * view fields are filled by bind before it returns.
     */
    protected static class InnerUnbinder<T extends com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity.MainActivity>
            implements Unbinder {
        private T target;
        View openDrawerView;
        View moreAppView;
        View shareView;
        View rateView;
        View privacyPolicyView;
        View disclaimerView;
        View aboutView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first call, so a second unbind throws here instead of
            // clearing the bindings twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the fields on the activity and detaches every listener bind set. It reads all
         * seven stored views, so it assumes bind finished wiring all of them.
         */
        protected void unbind(T target) {
            target.mBackground = null;
            target.mDrawer = null;
            target.mListView = null;

            openDrawerView.setOnClickListener(null);
            moreAppView.setOnClickListener(null);
            shareView.setOnClickListener(null);
            rateView.setOnClickListener(null);
            privacyPolicyView.setOnClickListener(null);
            disclaimerView.setOnClickListener(null);
            aboutView.setOnClickListener(null);
        }
    }
}

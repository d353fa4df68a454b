/*
 * Accessibility delegate shared by a ViewPager and a DrawerLayout, with mode choosing the branch
 * in each callback. For the pager it reports the ViewPager class name and marks nodes and events
 * as not scrollable. For the drawer it reports the DrawerLayout class name, removes focus from the
 * node, and sends some calls straight to platformDelegate instead of the base class. The
 * constructor used fixes the mode and the host's type, and each branch casts host back to that
 * type.
 */
package app.ui;

import app.view.AccessibilityDelegateBase;
import app.view.ContentInserter;
import app.view.accessibility.ActionWrapper;
import app.view.accessibility.NodeInfoWrapper;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.WeakHashMap;

public final class PagerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ViewGroup host;
    // 0 when the host is a ViewPager, 1 when it is a DrawerLayout.
    public final int mode;

    public PagerAccessibilityDelegate(ViewPager viewPager) {
        mode = 0;
        host = viewPager;
    }

    public PagerAccessibilityDelegate(DrawerLayout drawerLayout) {
        mode = 1;
        host = drawerLayout;
        new Rect();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        switch (mode) {
            case 0:
                // Platform defaults are filled in first so that the setters below override them.
                this.platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) host;
                viewPager.getClass();
                // Scrolling is reported as unavailable whatever pages the pager holds.
                nodeInfo.setScrollable(false);
                viewPager.getClass();
                return;
            default:
                int[] iArr = DrawerLayout.H;
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                nodeInfo.setClassName(DrawerLayout.class.getName());
                // The node is marked neither focusable nor focused, and the FOCUS and CLEAR_FOCUS
                // actions the platform added are removed.
                accessibilityNodeInfo.setFocusable(false);
                accessibilityNodeInfo.setFocused(false);
                accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) ActionWrapper.FOCUS.action);
                accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) ActionWrapper.CLEAR_FOCUS.action);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (mode) {
            case 0:
                // Returns true if the base class handled the action; otherwise 4096
                // (ACTION_SCROLL_FORWARD), 8192 (ACTION_SCROLL_BACKWARD) and every other action
                // return false, and no scroll happens here.
                boolean zPerformAccessibilityAction = super.performAccessibilityAction(view, i, bundle);
                boolean z = true;
                if (zPerformAccessibilityAction) {
                    return true;
                }
                ViewPager viewPager = (ViewPager) host;
                if (i == 4096) {
                    viewPager.getClass();
                    z = false;
                } else if (i != 8192) {
                    z = false;
                } else {
                    viewPager.getClass();
                    z = false;
                }
                return z;
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }

    @Override
    public boolean onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        boolean zDispatchPopulateAccessibilityEvent = true;
        switch (mode) {
            case 0:
                return super.onPopulateAccessibilityEvent(view, accessibilityEvent);
            default:
                // For event type 32 (TYPE_WINDOW_STATE_CHANGED) the method returns true without
                // dispatching to platformDelegate; other types are dispatched and that result is
                // returned.
                if (accessibilityEvent.getEventType() == 32) {
                    accessibilityEvent.getText();
                    DrawerLayout drawerLayout = (DrawerLayout) host;
                    View drawerView = drawerLayout.package__3();
                    if (drawerView != null) {
                        int drawerGravity = drawerLayout.abstract__3(drawerView);
                        drawerLayout.getClass();
                        WeakHashMap registry = ContentInserter.registry;
                        Gravity.getAbsoluteGravity(drawerGravity, drawerLayout.getLayoutDirection());
                    }
                } else {
                    zDispatchPopulateAccessibilityEvent = this.platformDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
                }
                return zDispatchPopulateAccessibilityEvent;
        }
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        switch (mode) {
            case 0:
                return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
            default:
                int[] iArr = DrawerLayout.H;
                // Goes straight to platformDelegate and skips the base-class handling that the
                // pager branch uses.
                return this.platformDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (mode) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) host;
                viewPager.getClass();
                accessibilityEvent.setScrollable(false);
                // TYPE_VIEW_SCROLLED (4096) events get nothing beyond setScrollable(false).
                if (accessibilityEvent.getEventType() == 4096) {
                    viewPager.getClass();
                }
                break;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(DrawerLayout.class.getName());
                break;
        }
    }
}

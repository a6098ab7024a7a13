/*
 * Base for tab fragments that attach touch tracking to their root view through VTouchAction.
 * Tracking is registered when the fragment resumes or is shown, and the detector's listeners are
 * removed when it pauses or is hidden. isHidden mirrors onHiddenChanged so that onResume and
 * onPause skip a hidden fragment, and viewTreeDisabled turns every step off.
 */
package com.brilaria.rubik.fragment;

import android.util.Log;

import com.brilaria.rubik.view.tree.VTouchAction;

public abstract class MyViewTreeBaseFragment extends BaseTabTradeFragment {
    /**
     * Created lazily on the first registration and reused afterwards. It stays null while tracking
     * is disabled.
     */
    public VTouchAction viewTouchAction;
    public boolean isHidden = false;
    // Set to leave this page out of view-touch tracking.
    public boolean viewTreeDisabled = false;

    public final void registerViewTree() {
        if (viewTreeDisabled) return;
        if (viewTouchAction == null)
            viewTouchAction = new VTouchAction();
        Log.v("ssss", "fragment----->:" + this.getClass().getSimpleName());
        // The page id is the runtime subclass's simple name plus "_U", so each subclass reports
        // under its own id.
        viewTouchAction.registerActivityView(view, getActivity(), this.getClass().getSimpleName() + "_U");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden)
            registerViewTree();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Listeners are removed only when this fragment was visible, enabled and has a tracker. A
        // hidden fragment already removed its listeners in onHiddenChanged.
        if (!isHidden && !viewTreeDisabled && viewTouchAction != null) {
            Log.v("action_buried", "unRegisterViewTreeActivity:" + viewTouchAction.pageId);
            if (viewTouchAction.detector != null)
                viewTouchAction.detector.removeListeners();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        // Nothing was registered yet. A first show before resume is left to onResume.
        if (viewTouchAction == null && !isResumed()) return;
        if (hidden) {
            if (viewTreeDisabled) return;
            if (viewTouchAction != null) {
                Log.v("action_buried", "unRegisterViewTreeActivity:" + viewTouchAction.pageId);
                if (viewTouchAction.detector != null)
                    viewTouchAction.detector.removeListeners();
            }
        } else {
            // registerViewTree checks viewTreeDisabled itself, so showing a disabled fragment does
            // nothing.
            registerViewTree();
        }
    }
}

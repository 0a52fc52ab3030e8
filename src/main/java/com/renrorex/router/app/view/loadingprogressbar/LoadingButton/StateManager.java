/*
 * Keeps a snapshot of a CircularProgressButton's enabled flag and progress, taken when
 * constructed, and re-applies the button's own current values when they differ from it.
 */
package com.renrorex.router.app.view.loadingprogressbar.LoadingButton;

class StateManager {
    private boolean mIsEnabled;
    private int mProgress;

    public StateManager(CircularProgressButton button){
        mIsEnabled = button.isEnabled();
        mProgress = button.getProgress();
    }

    /**
     * Progress wins: when it differs, only progress is re-applied; the enabled flag is re-applied
     * only when progress matches the snapshot.
     */
    public void checkState(CircularProgressButton button){
        if(button.getProgress() != getProgress()){
            button.setProgress(button.getProgress());
        } else if(button.isEnabled() != isEnabled()){
            button.setEnabled(button.isEnabled());
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    //保存进度
    public void saveProgress(CircularProgressButton button){
        // Only progress is refreshed; the stored enabled flag keeps its constructor value.
        mProgress = button.getProgress();
    }
}

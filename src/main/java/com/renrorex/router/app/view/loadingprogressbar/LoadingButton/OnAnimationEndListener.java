/*
 * Callback interface with a single method, run when an animation finishes.
 */
package com.renrorex.router.app.view.loadingprogressbar.LoadingButton;

interface OnAnimationEndListener {
    void onAnimationEnd();
}

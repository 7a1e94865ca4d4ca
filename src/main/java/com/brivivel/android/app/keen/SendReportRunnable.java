/*
 * Binds a BaseKeenHelper to an array of parameters. When run, it calls addReportEvent with them,
 * so the call can be handed to whatever thread runs it.
 */
package com.brivivel.android.app.keen;

/**
 * Sends one report of a helper on its report thread.
 */
final class SendReportRunnable implements Runnable {
    private final BaseKeenHelper helper;
    private final String[] params;

    private SendReportRunnable(BaseKeenHelper helper, String[] params) {
        this.helper = helper;
        this.params = params;
    }

    static Runnable create(BaseKeenHelper helper, String[] params) {
        return new SendReportRunnable(helper, params);
    }

    @Override
    public void run() {
        helper.addReportEvent(params);
    }
}

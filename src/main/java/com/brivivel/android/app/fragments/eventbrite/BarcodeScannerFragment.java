/*
 * Scans a ticket barcode with the camera, sends the decoded text and the event id to the social
 * provider for verification, and hands the verdict back to the activity that launched it. The
 * event id is put into the arguments by newInstance and read in onCreate. The scanner view passes
 * each decoded barcode to handleResult, which shows progress and subscribes to the verification
 * call. When that call ends the progress is cleared and the preview resumes, so a failed scan can
 * be retried. On success the status and attendee are returned in the result intent and the host
 * activity finishes.
 */
package com.brivivel.android.app.fragments.eventbrite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.eventbrite.EventbriteVerifyResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import com.google.zxing.Result;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import rx.android.schedulers.AndroidSchedulers;

public class BarcodeScannerFragment extends BaseAppFragment implements AppStageInjectable, ZXingScannerView.ResultHandler {

    public static final String EVENT_ID = "eventId";

    /**
     * The arguments must be set here because onCreate reads EVENT_ID from them without a null
     * check.
     */
    public static BarcodeScannerFragment newInstance(String eventId) {
        BarcodeScannerFragment fragment = new BarcodeScannerFragment();
        fragment.setArguments(Utils.fromStringPair(EVENT_ID, eventId));
        return fragment;
    }

    @BindView(R.id.scanner_view) ZXingScannerView mScannerView;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    @Inject SocialProvider socialProvider;

    private String mEventId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEventId = getArguments().getString(EVENT_ID);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_barcode_scanner;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this registration, decoded barcodes never reach handleResult.
        mScannerView.setResultHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is hidden only while the camera runs; onPause shows it again, so the two
        // calls stay paired.
        getBaseActivity().getSupportActionBar().hide();
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        getBaseActivity().getSupportActionBar().show();
        // Releases the camera that onResume started.
        mScannerView.stopCamera();
        super.onPause();
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    @Override
    public void handleResult(final Result rawResult) {
        String barcode = rawResult.getText();

        // The preview stays paused until onVerifyTerminated calls resumeCameraPreview, so no
        // second barcode is handled while this request is pending.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

        addSubscription(
            socialProvider.eventbriteVerifyBarcode(barcode, mEventId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(this::onVerifyTerminated)
                    .subscribe(this::onVerifySucceeded, this::onVerifyFailed)
        );
    }

    final void onVerifyTerminated() {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
        mScannerView.resumeCameraPreview(this);
    }

    final void onVerifySucceeded(EventbriteVerifyResponse response) {
        Intent intent = new Intent();
        // These keys are the ones EventbriteLoginFragment.onActivityResult reads back.
        intent.putExtra(EventbriteLoginFragment.PARAM_EVENTBRITE_STATUS, response.status);
        intent.putExtra(EventbriteLoginFragment.PARAM_EVENTBRITE_ATTENDEE, response.eventbriteAttendee);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    final void onVerifyFailed(Throwable e) {
        // A fixed ticket-not-found text is shown instead of the error's own message.
        Utils.userError(getActivity(), e, getString(R.string.ticket_not_found), "barcode verify error");
    }

    @Override
    public void injectMembers(AppStageComponent builder) {
        builder.inject(this);
    }
}

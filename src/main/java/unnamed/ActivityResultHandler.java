package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.R;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessinfo.GetBusinessInfoPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessregistration.GetBusinessRegistrationPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getcreditprofile.GetCreditProfilePlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.requestloanrepaymentpermission.RequestLoanRepaymentPermissionPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.navigatetourl.NavigateToUrlPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.openmerchantrewards.OpenMerchantRewardsPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.requestmerchantconsent.RequestMerchantConsentPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.requestpermissions.RequestPermissionsPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.scanbarcode.ScanBarcodePlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.share.SharePlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers a micro-app plugin's request once the activity it launched has returned: a cancelled
 * activity is an error (code 1), else the plugin's result. The kind names the plugin: 0 get current
 * location's settings resolution and 1 its consent and location-settings screen (both go on to the
 * location when done; the screen's consent is kept, and a "resolution" it returns is started first),
 * 9 request loan repayment permission, 10 navigate to url's in-app screen, 11 open merchant
 * rewards, 12 request merchant consent (a given consent is stored with its time), 13 request
 * permissions, 14 scan barcode (the scanned value, "barcode"), 15 share; request media's 2 camera,
 * 4 file picker and 5 media picker screen (see {@link #onMediaResult}); the merchant's permission
 * screen for 6 get business info, 7 get business registration and 8 get credit profile (see
 * {@link #onMerchantDataConsent}).
 */
public final class ActivityResultHandler {
    private final Object plugin;
    private final int kind;

    public ActivityResultHandler(Object plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    public void onActivityResult(Object payload, int resultCode, Intent data) {
        if (plugin instanceof RequestMediaPlugin) {
            onMediaResult((RequestMediaPlugin) plugin, (MediaPluginRequest) payload, resultCode, data);
            return;
        }
        if (kind >= 6 && kind <= 8) {
            onMerchantDataConsent(payload, resultCode);
            return;
        }
        PluginRequest request = (PluginRequest) payload;
        PluginCallback callback;
        JSONObject result = new JSONObject();
        switch (kind) {
            case 0:
            case 1:
                GetCurrentLocationPlugin location = (GetCurrentLocationPlugin) plugin;
                callback = location.callback;
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                PendingIntent resolution = kind == 1 && data != null ? data.getParcelableExtra("resolution") : null;
                if (kind == 1) {
                    RequestMetadata metadata = request.metadata == null ? RequestMetadata.DEFAULT_INSTANCE : request.metadata;
                    location.consentManager.saveConsent(metadata.accountName, PermissionType.LOCATION);
                }
                if (resolution != null) {
                    location.resolveLocationSettings(resolution.getIntentSender(), request);
                } else {
                    location.requestLocationWithTimeout(request);
                }
                return;
            case 9:
                callback = ((RequestLoanRepaymentPermissionPlugin) plugin).callback;
                break;
            case 10:
                callback = ((NavigateToUrlPlugin) plugin).callback;
                break;
            case 11:
                callback = ((OpenMerchantRewardsPlugin) plugin).callback;
                break;
            case 12:
                RequestMerchantConsentPlugin consentPlugin = (RequestMerchantConsentPlugin) plugin;
                callback = consentPlugin.callback;
                if (resultCode == Activity.RESULT_OK) {
                    consentPlugin.consentStore.saveConsent(System.currentTimeMillis() / 1000);
                }
                break;
            case 13:
                callback = ((RequestPermissionsPlugin) plugin).callback;
                break;
            case 14:
                callback = ((ScanBarcodePlugin) plugin).callback;
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        result.put("barcode", data == null ? null : data.getStringExtra("barcode"));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
                break;
            case 15:
                callback = ((SharePlugin) plugin).callback;
                break;
            default:
                throw new IllegalStateException("Unknown activity result handler " + kind);
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.sendError(request, "Activity cancelled", 1);
            return;
        }
        callback.sendSuccess(request, result);
    }

    /**
     * A cancelled screen is the user's cancel (code 3). The camera's file (2) or the file picked
     * (4; several at once in multi-file mode, kept as the pending list) is read for the page; the
     * media picker screen (5) answers the source chosen, "source" (a RequestMediaSource number),
     * which goes to the camera or the file button; a source it was not offered fails (code 15).
     */
    private void onMediaResult(RequestMediaPlugin media, MediaPluginRequest request, int resultCode, Intent data) {
        PluginRequest pluginRequest = request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest;
        if (resultCode != Activity.RESULT_OK) {
            media.reportCancelled(pluginRequest);
            return;
        }
        if (kind == 2) {
            media.processMediaUri(request, true);
            return;
        }
        if (kind == 4) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            if (uris.isEmpty()) {
                media.reportGenericFailure(pluginRequest);
            } else if (RequestMediaPlugin.allowsMultipleFiles(request)) {
                media.queryFiles(request, uris);
            } else {
                mvy file = MediaFile.DEFAULT_INSTANCE.newBuilder();
                ((MediaFile) file.instance).uri = uris.get(0).toString();
                media.selectPendingFile(request, (MediaFile) file.build(), true);
            }
            return;
        }
        int source = data == null ? 0 : data.getIntExtra("source", 0);
        if (source == 0 || !RequestMediaPlugin.mediaSourcesFor(request.allowedSources, request.allowedMimeTypes).contains(source)) {
            media.reportGenericFailure(pluginRequest);
            return;
        }
        mvy builder = request.toBuilder();
        ((MediaPluginRequest) builder.instance).selectedSource = source;
        media.buttonBinder.dispatch(source == RequestMediaSource.FILES.value ? R.id.file_button : R.id.camera_button, (MediaPluginRequest) builder.build());
    }

    /**
     * A permission the merchant granted on the screen is kept for the micro-app, then its data is
     * fetched; a cancelled screen is an error (code 1).
     */
    private void onMerchantDataConsent(Object pending, int resultCode) {
        PluginRequest request;
        PluginCallback callback;
        PermissionStore store;
        Executor executor;
        PermissionType permission;
        Runnable fetch;
        if (kind == 6) {
            GetBusinessInfoPlugin info = (GetBusinessInfoPlugin) plugin;
            BusinessInfoRequest infoRequest = (BusinessInfoRequest) pending;
            request = infoRequest.request;
            callback = info.resultCallback;
            store = info.dataStore;
            executor = info.backgroundExecutor;
            permission = PermissionType.MERCHANT_BUSINESS_INFO;
            fetch = () -> info.fetchBusinessInfo(infoRequest);
        } else if (kind == 7) {
            GetBusinessRegistrationPlugin registration = (GetBusinessRegistrationPlugin) plugin;
            PendingBusinessRegistrationRequest registrationRequest = (PendingBusinessRegistrationRequest) pending;
            request = registrationRequest.request;
            callback = registration.host;
            store = registration.pluginContext;
            executor = registration.listeningExecutor;
            permission = PermissionType.MERCHANT_BUSINESS_REGISTRATION;
            fetch = () -> registration.fetchBusinessRegistration(registrationRequest);
        } else {
            GetCreditProfilePlugin profile = (GetCreditProfilePlugin) plugin;
            PendingCreditProfileRequest profileRequest = (PendingCreditProfileRequest) pending;
            request = profileRequest.request;
            callback = profile.host;
            store = profile.pluginContext;
            executor = profile.listeningExecutor;
            permission = PermissionType.MERCHANT_CREDIT_PROFILE;
            fetch = () -> profile.fetchCreditProfile(profileRequest);
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.sendError(request, "Activity cancelled", 1);
            return;
        }
        MerchantDataConsent.grant(store, request, permission, executor);
        fetch.run();
    }
}

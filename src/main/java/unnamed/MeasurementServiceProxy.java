/*
 * Client stub that turns each measurement-service method into one Binder transaction. Each method
 * fills a parcel from obtainParcel with its arguments in a fixed order, then passes it with an
 * integer code to the inherited transact or transactWithReply. Methods with a result read the
 * reply parcel and recycle it before returning. The write order and the code in each method form
 * the contract with the receiving service, so reordering writes or changing a code breaks that one
 * call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxy implements MeasurementServiceApi {

    /**
     * The binder and the fixed descriptor string go to BinderProxy; every method below then relies
     * on that base for obtainParcel, transact and transactWithReply.
     */
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void registerAppInfo(RequestInfo requestinfo, RegistrationInfo registrationinfo) {
        // RequestInfo is written first and RegistrationInfo second. The receiver reads a parcel
        // sequentially, so swapping these two writes would mismatch them.
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        ParcelUtil.writeParcelable(parcel, registrationinfo);
        transact(30, parcel);
    }

    @Override
    public final byte[] fetchPayload(ConditionalUserPropertyParcel conditionaluserpropertyparcel, String s) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, conditionaluserpropertyparcel);
        parcel.writeString(s);
        // The byte array is read with createByteArray, which returns null when a null array was
        // written. The reply is recycled only after that read, because reading a recycled parcel
        // is invalid.
        Parcel parcel1 = transactWithReply(9, parcel);
        byte abyte0[] = parcel1.createByteArray();
        parcel1.recycle();
        return abyte0;
    }

    @Override
    public final AppMetadata getAppMetadata(RequestInfo requestinfo) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        Parcel parcel1 = transactWithReply(21, parcel);
        // The reply is decoded with AppMetadata.CREATOR, and the reply parcel is recycled only
        // once the object has been built from it.
        AppMetadata appmetadata = (AppMetadata)ParcelUtil.readParcelable(parcel1, AppMetadata.CREATOR);
        parcel1.recycle();
        return appmetadata;
    }

    @Override
    public final String getAppInstanceId(RequestInfo requestinfo) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        Parcel parcel1 = transactWithReply(11, parcel);
        // readString returns null when the sender wrote a null string, so callers can receive
        // null.
        String s = parcel1.readString();
        parcel1.recycle();
        return s;
    }

    @Override
    public final List getConditionalUserProperties(String s, String s1, RequestInfo requestinfo) {
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel.writeString(s1);
        ParcelUtil.writeParcelable(parcel, requestinfo);
        Parcel parcel1 = transactWithReply(16, parcel);
        // createTypedArrayList builds each element with ConditionalUserProperty.CREATOR from the
        // reply. The list is fully built before the parcel is recycled.
        ArrayList arraylist = parcel1.createTypedArrayList(ConditionalUserProperty.CREATOR);
        parcel1.recycle();
        return arraylist;
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String s, String s1, String s2) {
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(s1);
        parcel.writeString(s2);
        Parcel parcel1 = transactWithReply(17, parcel);
        ArrayList arraylist = parcel1.createTypedArrayList(ConditionalUserProperty.CREATOR);
        parcel1.recycle();
        return arraylist;
    }

    @Override
    public final List getUserProperties(String s, String s1, boolean flag, RequestInfo requestinfo){
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel.writeString(s1);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Parcel has no boolean write here, so the flag is sent as int 1 or 0 between the two
        // strings and the RequestInfo; the receiver must read an int at this position.
        parcel.writeInt(((flag) ? 1 : 0));
        ParcelUtil.writeParcelable(parcel, requestinfo);
        Parcel parcel1 = transactWithReply(14, parcel);
        // The reply is decoded as UserProperty elements, not ConditionalUserProperty.
        ArrayList arraylist = parcel1.createTypedArrayList(UserProperty.CREATOR);
        parcel1.recycle();
        return arraylist;
    }

    @Override
    public final List getUserPropertiesByOrigin(String s, String s1, String s2, boolean flag){
            Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(s1);
        parcel.writeString(s2);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // The boolean goes last as int 1 or 0, and no RequestInfo follows it in this call.
        parcel.writeInt(((flag) ? 1 : 0));
        Parcel parcel1 = transactWithReply(15, parcel);
        ArrayList arraylist = parcel1.createTypedArrayList(UserProperty.CREATOR);
        parcel1.recycle();
        return arraylist;
    }

    @Override
    public final void resetAnalyticsData(RequestInfo requestinfo) {
            Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(27, parcel);
    }

    @Override
    public final void stopUploadingBundles(RequestInfo requestinfo) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(33, parcel);
    }

    @Override
    public final void removeAllUserData(RequestInfo requestinfo)
    {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(4, parcel);
    }

    @Override
    public final void registerTrigger(RequestInfo requestinfo, TriggerInfo triggerinfo, TriggerCallback triggercallback){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        ParcelUtil.writeParcelable(parcel, triggerinfo);
        // The callback is written after the two parcelables, completing a three-part payload in
        // parameter order.
        ParcelUtil.writeCallback(parcel, triggercallback);
        transact(29, parcel);
    }

    @Override
    public final void logEvent(ConditionalUserPropertyParcel conditionaluserpropertyparcel, RequestInfo requestinfo){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, conditionaluserpropertyparcel);
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(1, parcel);
    }

    @Override
    public final void setUserPropertyBatch(RequestInfo requestinfo, List userpropertylist){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        // writeTypedList writes the element count and then each element; a null list is written as
        // -1.
        parcel.writeTypedList(userpropertylist);
        transact(32, parcel);
    }

    @Override
    public final void runUpload(RequestInfo requestinfo)
    {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(18, parcel);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty conditionaluserproperty, RequestInfo requestinfo){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, conditionaluserproperty);
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(12, parcel);
    }

    @Override
    public final void resetUserData(RequestInfo requestinfo)
    {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(20, parcel);
    }

    @Override
    public final void logHealthData(long l, String s, String s1, String s2){
        Parcel parcel = obtainParcel();
        // One of the few calls without a RequestInfo: a long is written first, then three strings,
        // in parameter order.
        parcel.writeLong(l);
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        transact(10, parcel);
    }

    @Override
    public final void setConsent(Bundle bundle, RequestInfo requestinfo){
        Parcel parcel = obtainParcel();
        // The Bundle goes first and the RequestInfo second, the reverse of logEventWithBundle,
        // which writes RequestInfo before its Bundle.
        ParcelUtil.writeParcelable(parcel, bundle);
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(19, parcel);
    }

    @Override
    public final void resetSessionStorage(RequestInfo requestinfo)
    {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(26, parcel);
    }

    @Override
    public final void unregisterApp(RequestInfo requestinfo)
    {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(6, parcel);
    }

    @Override
    public final void beginAdUnitSession(RequestInfo requestinfo)
    {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(25, parcel);
    }

    @Override
    public final void setUserProperty(UserProperty userproperty, RequestInfo requestinfo){
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, userproperty);
        ParcelUtil.writeParcelable(parcel, requestinfo);
        transact(2, parcel);
    }

    @Override
    public final void logEventWithBundle(RequestInfo requestinfo, Bundle bundle){
        Parcel parcel = obtainParcel();
        // RequestInfo comes first here, unlike setConsent, so the position of each argument in the
        // parcel depends on the method.
        ParcelUtil.writeParcelable(parcel, requestinfo);
        ParcelUtil.writeParcelable(parcel, bundle);
        transact(34, parcel);
    }
}

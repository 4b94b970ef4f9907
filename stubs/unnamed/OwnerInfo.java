// Stand-in for the accounts library's owner of an account: its name, five details and extras.
package unnamed;

public final class OwnerInfo {
    public final String accountName;
    public final Object firstDetail;
    public final Object secondDetail;
    public final Object thirdDetail;
    public final Object fourthDetail;
    public final Object fifthDetail;
    public final Object extras;

    public OwnerInfo(String accountName, Object firstDetail, Object secondDetail, Object thirdDetail, Object fourthDetail,
            Object fifthDetail, Object extras) {
        this.accountName = accountName;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.fourthDetail = fourthDetail;
        this.fifthDetail = fifthDetail;
        this.extras = extras;
    }
}

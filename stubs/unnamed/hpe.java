// Stand-in for the notifications library: the error codes of a failed step (obfuscated name hpe).
package unnamed;

public enum hpe {
    PRE_ACCOUNT_USER_NAME_CHANGE_FAILURE,
    ROOM_DATABASE_ERROR,
    GNP_ACCOUNT_STORAGE_EXCEPTION
}

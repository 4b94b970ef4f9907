/*
 * Declares per-account thread storage: insert-or-replace with a StoreResult, removal and status
 * updates by keys, lookups, expiry before a cutoff, and clearing.
 */
package unnamed;

public interface NotificationDao {
   StoreResult insertOrReplace(AccountKey account, ChimeThread thread);

   boolean removeByKeys(AccountKey account, String... keys);

   void updateStatus(AccountKey account, StatusUpdate update, String... keys);

   ImmutableList queryByKeys(AccountKey account, String... keys);

   boolean expireBefore(AccountKey account, long cutoff);

   ImmutableList queryAll(AccountKey account);

   ImmutableList queryById(AccountKey account, Long cursor);

   void clear(AccountKey account);
}

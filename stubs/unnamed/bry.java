package unnamed;

/**
 * Stand-in for AndroidX lifecycle's ViewModelProvider.Factory (obfuscated name bry, as its callers
 * write it): makes an activity's view models.
 */
public interface bry {
}

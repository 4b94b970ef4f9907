package unnamed;

/** The activity-side binding that a StyledAttributes made for an activity is handed. */
public interface ActivityBinding {
}

/*
 * Immutable input pairing an optional activity id with an optional list of topic strings. build()
 * performs no checks, so either value, or both, may be null.
 */
package type;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Activty Topic Input
 */
public final class ActivityTopicInput {
  private final @Nullable Integer activity_id;

  private final @Nullable List<String> topics;

  ActivityTopicInput(@Nullable Integer activity_id, @Nullable List<String> topics) {
    this.activity_id = activity_id;
    // Keeps the caller's list reference as given, so later changes the caller makes to that list
    // show through topics().
    this.topics = topics;
  }

  /**
   * Activity Id
   */
  public @Nullable Integer activity_id() {
    return this.activity_id;
  }

  /**
   * Activity Topic
   */
  public @Nullable List<String> topics() {
    return this.topics;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Integer activity_id;

    private @Nullable List<String> topics;

    Builder() {
    }

    /**
     * Activity Id
     */
    public Builder activity_id(@Nullable Integer activity_id) {
      this.activity_id = activity_id;
      return this;
    }

    /**
     * Activity Topic
     */
    public Builder topics(@Nullable List<String> topics) {
      this.topics = topics;
      return this;
    }

    public ActivityTopicInput build() {
      // A null list and an empty list are stored as they are and stay distinct.
      return new ActivityTopicInput(activity_id, topics);
    }
  }
}

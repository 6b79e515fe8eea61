/*
 * Carries the values of a poll vote: builder() gives a Builder whose chained setters store a user
 * id, an activity id and optional poll data, and build() passes them to the package-private
 * constructor. No field is checked, so the two int ids come out as 0 when their setters are not
 * called, and poll_data comes out as null.
 */
package type;

import javax.annotation.Nullable;

/**
 * 
 * Fields for Poll Vote
 *
 */
public final class PollVoteInput {
  private final int user_id;

  private final int activity_id;

  /**
   * May be null; build() does not require it.
   */
  private final @Nullable PollDataInput poll_data;

  PollVoteInput(int user_id, int activity_id, @Nullable PollDataInput poll_data) {
    this.user_id = user_id;
    this.activity_id = activity_id;
    this.poll_data = poll_data;
  }

  public int user_id() {
    return user_id;
  }

  public int activity_id() {
    return activity_id;
  }

  public @Nullable PollDataInput poll_data() {
    return poll_data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int user_id;

    private int activity_id;

    private @Nullable PollDataInput poll_data;

    Builder() {
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder activity_id(int activity_id) {
      this.activity_id = activity_id;
      return this;
    }

    public Builder poll_data(@Nullable PollDataInput poll_data) {
      this.poll_data = poll_data;
      return this;
    }

    public PollVoteInput build() {
      return new PollVoteInput(user_id, activity_id, poll_data);
    }
  }
}

/*
 * Immutable triple of optional Integer ids named id, leader_id and follower_id, filled through a
 * chained Builder whose build() passes the three values straight to the package-private
 * constructor.
 */
package type;

import javax.annotation.Nullable;

public final class FollowInput  {
  /**
   * Boxed so that null can mark an id that was not supplied.
   */
  @Nullable
  private final Integer id;

  @Nullable
  private final Integer leader_id;

  @Nullable
  private final Integer follower_id;

  FollowInput(@Nullable Integer id, @Nullable Integer leader_id,
      @Nullable Integer follower_id) {
    this.id = id;
    this.leader_id = leader_id;
    this.follower_id = follower_id;
  }

  @Nullable
  public Integer id() {
    return id;
  }

  @Nullable
  public Integer leader_id() {
    return leader_id;
  }

  @Nullable
  public Integer follower_id() {
    return follower_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Integer id;

    private Integer leader_id;

    private Integer follower_id;

    Builder() {
    }

    public Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }

    public Builder leader_id(@Nullable Integer leader_id) {
      this.leader_id = leader_id;
      return this;
    }

    public Builder follower_id(@Nullable Integer follower_id) {
      this.follower_id = follower_id;
      return this;
    }

    /**
     * All three may stay null, and equal values are accepted; build() only forwards what the
     * setters stored.
     */
    public FollowInput build() {
      return new FollowInput(id, leader_id, follower_id);
    }
  }
}

/*
 * Immutable pairing of a user id and a group id with an optional inviter id, created through a
 * chained Builder whose build() passes its current values to the package-private constructor.
 */
package type;

import javax.annotation.Nullable;

/**
 * The community membership input
 */
public final class CommunityMembershipInput  {
  private final int user_id;

  private final int group_id;

  @Nullable
  private final Integer inviter_id;

  CommunityMembershipInput(int user_id, int group_id, @Nullable Integer inviter_id) {
    this.user_id = user_id;
    this.group_id = group_id;
    this.inviter_id = inviter_id;
  }

  public int user_id() {
    return user_id;
  }

  public int group_id() {
    return group_id;
  }

  @Nullable
  public Integer inviter_id() {
    return inviter_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int user_id;

    private int group_id;

    private Integer inviter_id;

    Builder() {
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder group_id(int group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder inviter_id(@Nullable Integer inviter_id) {
      this.inviter_id = inviter_id;
      return this;
    }

    /**
     * No check that user_id or group_id were set: an unset one reaches the constructor as the int
     * default 0, while an unset inviter_id stays null.
     */
    public CommunityMembershipInput build() {
      return new CommunityMembershipInput(user_id, group_id, inviter_id);
    }
  }
}

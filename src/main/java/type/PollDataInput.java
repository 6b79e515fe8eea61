/*
 * Immutable bundle of four optional values, a list of strings, two Integer ids and one string,
 * built through a chained Builder with no validation.
 */
package type;

import java.util.List;

import javax.annotation.Nullable;

public final class PollDataInput  {
  /**
   * Stored by reference, not copied; an empty list and null are both accepted and stay
   * distinguishable through the accessor.
   */
  @Nullable
  private final List<String> bpolls_vote_optn;

  @Nullable
  private final Integer bpoll_activity_id;

  /**
   * A String rather than a boolean, passed through unparsed.
   */
  @Nullable
  private final String bpoll_multi;

  @Nullable
  private final Integer bpoll_user_id;

  PollDataInput(@Nullable List<String> bpolls_vote_optn,
      @Nullable Integer bpoll_activity_id, @Nullable String bpoll_multi,
      @Nullable Integer bpoll_user_id) {
    this.bpolls_vote_optn = bpolls_vote_optn;
    this.bpoll_activity_id = bpoll_activity_id;
    this.bpoll_multi = bpoll_multi;
    this.bpoll_user_id = bpoll_user_id;
  }

  @Nullable
  public List<String> bpolls_vote_optn() {
    return bpolls_vote_optn;
  }

  @Nullable
  public Integer bpoll_activity_id() {
    return bpoll_activity_id;
  }

  @Nullable
  public String bpoll_multi() {
    return bpoll_multi;
  }

  @Nullable
  public Integer bpoll_user_id() {
    return bpoll_user_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start null and each setter overwrites; calling build() repeatedly produces instances
   * that share one list reference.
   */
  public static final class Builder {
    private List<String> bpolls_vote_optn;

    private Integer bpoll_activity_id;

    private String bpoll_multi;

    private Integer bpoll_user_id;

    Builder() {
    }

    public Builder bpolls_vote_optn(@Nullable List<String> bpolls_vote_optn) {
      this.bpolls_vote_optn = bpolls_vote_optn;
      return this;
    }

    public Builder bpoll_activity_id(@Nullable Integer bpoll_activity_id) {
      this.bpoll_activity_id = bpoll_activity_id;
      return this;
    }

    public Builder bpoll_multi(@Nullable String bpoll_multi) {
      this.bpoll_multi = bpoll_multi;
      return this;
    }

    public Builder bpoll_user_id(@Nullable Integer bpoll_user_id) {
      this.bpoll_user_id = bpoll_user_id;
      return this;
    }

    /**
     * Every field may be null, including the list, so callers of the accessors must handle each
     * absence separately.
     */
    public PollDataInput build() {
      return new PollDataInput(bpolls_vote_optn, bpoll_activity_id, bpoll_multi,
          bpoll_user_id);
    }
  }
}

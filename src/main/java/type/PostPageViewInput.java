/*
 * Pairs a post id with a user id: builder() yields a Builder whose chained setters store the two
 * ints, and build() passes them to the package-private constructor. Nothing is validated, so an
 * unset id arrives as 0.
 */
package type;

/**
 * 
 * Count Page Views
 *
 */
public final class PostPageViewInput {
  private final int post_id;

  private final int user_id;

  PostPageViewInput(int post_id, int user_id) {
    this.post_id = post_id;
    this.user_id = user_id;
  }

  public int post_id() {
    return post_id;
  }

  public int user_id() {
    return user_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int post_id;

    private int user_id;

    Builder() {
    }

    public Builder post_id(int post_id) {
      this.post_id = post_id;
      return this;
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public PostPageViewInput build() {
      return new PostPageViewInput(post_id, user_id);
    }
  }
}

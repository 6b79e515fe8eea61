/*
 * Carries a media upload as name, contents and filename strings plus an int author id. The Builder
 * from builder() stores them through chained setters. build() refuses to construct while any of
 * the three strings is null, checking name, then contents, then filename. author is a primitive,
 * so it is 0 when its setter is not called, and it is not checked.
 */
package type;

import javax.annotation.Nonnull;

/**
 * 
 * Fields for User Media
 *
 */
public final class UserMediaInput {
  private final @Nonnull String name;

  /**
   * Kept as given; this class does not inspect or transform it.
   */
  private final @Nonnull String contents;

  private final @Nonnull String filename;

  private final int author;

  UserMediaInput(@Nonnull String name, @Nonnull String contents, @Nonnull String filename,
      int author) {
    this.name = name;
    this.contents = contents;
    this.filename = filename;
    this.author = author;
  }

  public @Nonnull String name() {
    return name;
  }

  public @Nonnull String contents() {
    return contents;
  }

  public @Nonnull String filename() {
    return filename;
  }

  public int author() {
    return author;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nonnull String name;

    private @Nonnull String contents;

    private @Nonnull String filename;

    private int author;

    Builder() {
    }

    public Builder name(@Nonnull String name) {
      this.name = name;
      return this;
    }

    public Builder contents(@Nonnull String contents) {
      this.contents = contents;
      return this;
    }

    public Builder filename(@Nonnull String filename) {
      this.filename = filename;
      return this;
    }

    public Builder author(int author) {
      this.author = author;
      return this;
    }

    public UserMediaInput build() {
      if (name == null) throw new IllegalStateException("name can't be null");
      if (contents == null) throw new IllegalStateException("contents can't be null");
      if (filename == null) throw new IllegalStateException("filename can't be null");
      return new UserMediaInput(name, contents, filename, author);
    }
  }
}

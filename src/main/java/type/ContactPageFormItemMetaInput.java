/*
 * Immutable pair of an int field id and an optional string value, used as the element type of the
 * form input's item_meta list and built through a chained Builder.
 */
package type;

import javax.annotation.Nullable;

public final class ContactPageFormItemMetaInput  {
  private final int field_id;

  @Nullable
  private final String value;

  ContactPageFormItemMetaInput(int field_id, @Nullable String value) {
    this.field_id = field_id;
    this.value = value;
  }

  public int field_id() {
    return field_id;
  }

  @Nullable
  public String value() {
    return value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int field_id;

    private String value;

    Builder() {
    }

    public Builder field_id(int field_id) {
      this.field_id = field_id;
      return this;
    }

    public Builder value(@Nullable String value) {
      this.value = value;
      return this;
    }

    /**
     * An unset field_id becomes 0 and an unset value stays null; neither is checked.
     */
    public ContactPageFormItemMetaInput build() {
      return new ContactPageFormItemMetaInput(field_id, value);
    }
  }
}

/*
 * Immutable form submission value: a form id, a user id and an optional list of per-field entries,
 * assembled through the chained Builder.
 */
package type;

import java.util.List;

import javax.annotation.Nullable;

public final class ContactPageFormInput  {
  private final int form_id;

  /**
   * The list reference is kept as given, not copied, so changes the caller later makes to that
   * list show through item_meta().
   */
  @Nullable
  private final List<ContactPageFormItemMetaInput> item_meta;

  private final int user_id;

  ContactPageFormInput(int form_id,
      @Nullable List<ContactPageFormItemMetaInput> item_meta, int user_id) {
    this.form_id = form_id;
    this.item_meta = item_meta;
    this.user_id = user_id;
  }

  public int form_id() {
    return form_id;
  }

  @Nullable
  public List<ContactPageFormItemMetaInput> item_meta() {
    return item_meta;
  }

  public int user_id() {
    return user_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int form_id;

    private List<ContactPageFormItemMetaInput> item_meta;

    private int user_id;

    Builder() {
    }

    public Builder form_id(int form_id) {
      this.form_id = form_id;
      return this;
    }

    public Builder item_meta(@Nullable List<ContactPageFormItemMetaInput> item_meta) {
      this.item_meta = item_meta;
      return this;
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * form_id and user_id are 0 when their setters were never called, and build() does not reject
     * that.
     */
    public ContactPageFormInput build() {
      return new ContactPageFormInput(form_id, item_meta, user_id);
    }
  }
}

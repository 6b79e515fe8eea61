/*
 * Fetches one user record by its ID through an Apollo GraphQL query. A caller creates a GetUser,
 * directly or through Builder, and the ID is wrapped in Variables. The Apollo client sends
 * OPERATION_DEFINITION together with that variable map, then uses the Data.Mapper returned by
 * responseFieldMapper to read the response. Data.Mapper reads the aliased "user" object and passes
 * a nested reader to User.Mapper, which reads nine scalar fields by array index into an immutable
 * User. Data and User are value types whose equals and hashCode cover every field, and they cache
 * their hash and string forms.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class GetUser implements Query<GetUser.Data, GetUser.Data, GetUser.Variables> {
  /**
   * The "user:" alias renames get_user, so the response key is "user", and that is the name
   * Data.Mapper reads. Any field selected here must also be added to User.Mapper.fields,
   * User.Mapper.map and the User constructor, or it is requested but never read.
   */
  public static final String OPERATION_DEFINITION = "query GetUser($id: ID!) {\n"
      + "  user: get_user(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    first_name\n"
      + "    last_name\n"
      + "    avatar_urls\n"
      + "    email\n"
      + "    is_admin\n"
      + "    default_follow\n"
      + "  }\n"
      + "}";

  /**
   * The query has no fragments, so the document sent is the operation text alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed name reported for this operation; it is the same name declared after "query" in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUser";
    }
  };

  /**
   * Set once in the constructor and returned by variables(), so the ID of a GetUser never changes
   * after creation.
   */
  private final GetUser.Variables variables;

  public GetUser(@Nonnull String id) {
    // Rejects a null ID up front, since the query declares $id as ID! and Variables stores the
    // value as given.
    Utils.checkNotNull(id, "id == null");
    variables = new GetUser.Variables(id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetUser.Data wrapData(GetUser.Data data) {
    return data;
  }

  @Override
  public GetUser.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUser.Data> responseFieldMapper() {
    // Creates a new mapper on each call, and each mapper carries its own User.Mapper and field
    // table.
    return new GetUser.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until id(...) is called, and build() checks for that.
     */
    private @Nonnull String id;

    Builder() {
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public GetUser build() {
      // A missing ID surfaces here as IllegalStateException, before the constructor's own null
      // check runs.
      if (id == null) throw new IllegalStateException("id can't be null");
      return new GetUser(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String id;

    /**
     * Insertion-ordered name-to-value map that Apollo sends as the request variables. It holds the
     * same ID as the id field, and transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public @Nonnull String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers can read the variables but cannot add or change
      // entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Non-null because the "user" field is read as non-optional, and equals and hashCode
     * dereference it without a null check.
     */
    private final @Nonnull User user;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 can be a real hash value. It is written after $hashCode,
     * so a thread that sees the flag true also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull User user) {
      this.user = user;
    }

    public @Nonnull User user() {
      return this.user;
    }

    @Override
    public String toString() {
      // The fields are final, so caching is sound. Two threads may both build the string on first
      // use, but both produce the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUser.Data) {
        GetUser.Data that = (GetUser.Data) o;
        return this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seeds h with 1, multiplies by 1000003, then XORs in the user's hash. For example, if
        // user.hashCode() is 5, h becomes 1000003 and then 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUser.Data> {
      /**
       * A single User.Mapper per Data.Mapper, reused by the anonymous reader each time a user
       * object is read.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      /**
       * Describes the single root field: response key "user", server field get_user, and argument
       * id. The "kind"/"variableName" map tells Apollo to take the argument's value from the "id"
       * entry in Variables. The field is non-optional (false), and its reader delegates to
       * User.Mapper.
       */
      final Field[] fields = {
        Field.forObject("user", "get_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), false, new Field.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) throws IOException {
            return Mapper.this.userFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetUser.Data map(ResponseReader reader) throws IOException {
        // The reader passes a nested reader for the user object to the ObjectReader above and
        // returns that object's result, which is cast back to User.
        final User user = (User) reader.read(fields[0]);
        return new GetUser.Data(user);
      }
    }
  }

  public static class User {
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nonnull String name;

    private final @Nullable String first_name;

    private final @Nullable String last_name;

    /**
     * Custom scalar kept as Object; its Java form depends on how the client maps
     * CustomType.AVATARURL.
     */
    private final @Nullable Object avatar_urls;

    private final @Nullable String email;

    private final @Nullable Integer is_admin;

    private final @Nullable Integer default_follow;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public User(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
        @Nullable String first_name, @Nullable String last_name, @Nullable Object avatar_urls,
        @Nullable String email, @Nullable Integer is_admin, @Nullable Integer default_follow) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
      this.avatar_urls = avatar_urls;
      this.email = email;
      this.is_admin = is_admin;
      this.default_follow = default_follow;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public @Nullable String first_name() {
      return this.first_name;
    }

    public @Nullable String last_name() {
      return this.last_name;
    }

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
    }

    public @Nullable String email() {
      return this.email;
    }

    public @Nullable Integer is_admin() {
      return this.is_admin;
    }

    public @Nullable Integer default_follow() {
      return this.default_follow;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "first_name=" + first_name + ", "
          + "last_name=" + last_name + ", "
          + "avatar_urls=" + avatar_urls + ", "
          + "email=" + email + ", "
          + "is_admin=" + is_admin + ", "
          + "default_follow=" + default_follow
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // Non-null fields are compared directly. Each nullable field counts as equal when both
        // sides are null, which matches hashCode mapping null to 0.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && this.name.equals(that.name)
         && (this.first_name == null ? that.first_name == null : this.first_name.equals(that.first_name))
         && (this.last_name == null ? that.last_name == null : this.last_name.equals(that.last_name))
         && (this.avatar_urls == null ? that.avatar_urls == null : this.avatar_urls.equals(that.avatar_urls))
         && (this.email == null ? that.email == null : this.email.equals(that.email))
         && (this.is_admin == null ? that.is_admin == null : this.is_admin.equals(that.is_admin))
         && (this.default_follow == null ? that.default_follow == null : this.default_follow.equals(that.default_follow));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same mixing as Data.hashCode, applied over the fields in order: multiply by
        // 1000003, then XOR in the field's hash, with 0 for a null field. Int overflow simply
        // wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (first_name == null) ? 0 : first_name.hashCode();
        h *= 1000003;
        h ^= (last_name == null) ? 0 : last_name.hashCode();
        h *= 1000003;
        h ^= (avatar_urls == null) ? 0 : avatar_urls.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (is_admin == null) ? 0 : is_admin.hashCode();
        h *= 1000003;
        h ^= (default_follow == null) ? 0 : default_follow.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL),
        Field.forString("email", "email", null, true),
        Field.forInt("is_admin", "is_admin", null, true),
        Field.forInt("default_follow", "default_follow", null, true)
      };

      @Override
      public User map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final String first_name = (String) reader.read(fields[3]);
        final String last_name = (String) reader.read(fields[4]);
        // No cast is made, since the custom-scalar value is stored as Object.
        final Object avatar_urls = reader.read(fields[5]);
        final String email = (String) reader.read(fields[6]);
        final Integer is_admin = (Integer) reader.read(fields[7]);
        final Integer default_follow = (Integer) reader.read(fields[8]);
        // The values are passed in the same order as the fields array and the constructor's
        // parameters.
        return new User(__typename, id, name, first_name, last_name, avatar_urls, email, is_admin, default_follow);
      }
    }
  }
}

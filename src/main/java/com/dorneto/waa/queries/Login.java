/*
 * Describes a GraphQL query for the Apollo client that looks up user records by a name variable
 * and turns the response into immutable value objects. A caller builds it through the constructor
 * or Builder, and the name is stored in Variables. The client sends OPERATION_DEFINITION together
 * with valueMap(), then parses the reply with the mapper from responseFieldMapper(). Data.Mapper
 * reads the aliased user object through User.Mapper, which reads each entry of the result list
 * through Result.Mapper. Each value class caches its hash code and string form after the first
 * call.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class Login implements Query<Login.Data, Login.Data, Login.Variables> {
  /**
   * The alias "user: users(...)" puts the reply under the key "user". That is why Data.Mapper's
   * field uses "user" as the response name and "users" as the field name. Every object level
   * selects __typename, which the mappers read as a required string.
   */
  public static final String OPERATION_DEFINITION = "query Login($name: String!) {\n"
      + "  user: users(name: $name) {\n"
      + "    __typename\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      first_name\n"
      + "      last_name\n"
      + "      avatar_urls\n"
      + "      email\n"
      + "      is_admin\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are appended, so queryDocument() sends the definition string unchanged.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance is used, and its name matches the operation name written in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Login";
    }
  };

  private final Login.Variables variables;

  /**
   * The name is rejected before Variables is built, so a Login instance never carries a null
   * variable.
   */
  public Login(@Nonnull String name) {
    Utils.checkNotNull(name, "name == null");
    variables = new Login.Variables(name);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Login.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh Data.Mapper, which in turn creates its own User.Mapper and
   * Result.Mapper chain.
   */
  @Override
  public ResponseFieldMapper<Login.Data> responseFieldMapper() {
    return new Login.Data.Mapper();
  }

  /**
   * Data serves as both the raw and the wrapped type, so the parsed object passes through
   * unchanged.
   */
  @Override
  public Login.Data wrapData(Login.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The fluent setter accepts any value. build() is where a missing or null name fails, with
   * IllegalStateException, before the constructor's own check runs.
   */
  public static final class Builder {
    private @Nonnull String name;

    Builder() {
    }

    public Builder name(@Nonnull String name) {
      this.name = name;
      return this;
    }

    public Login build() {
      if (name == null) throw new IllegalStateException("name can't be null");
      return new Login(name);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String name;

    /**
     * The key "name" must match both $name in the query text and the variableName in Data.Mapper's
     * argument map. The map is marked transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String name) {
      this.name = name;
      this.valueMap.put("name", name);
    }

    public @Nonnull String name() {
      return name;
    }

    /**
     * The caller gets a read-only view, so entries can't be added or replaced through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field is declared optional in Data.Mapper, so a missing or null "user" in the reply is
     * stored as null here.
     */
    private final @Nullable User user;

    /**
     * The flag is kept separate from the cached value because a computed hash can legitimately be
     * 0.
     */
    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable User user) {
      this.user = user;
    }

    public @Nullable User user() {
      return this.user;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Login.Data) {
        Login.Data that = (Login.Data) o;
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    /**
     * Worked example: with user null, h = 1 * 1000003 ^ 0 = 1000003. The value is written before
     * the volatile flag, so a thread that sees the flag true also sees the value. Two threads may
     * both compute the hash at the same time.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The string is built once on first use and reused afterwards. It embeds user's own
     * toString().
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      /**
       * The argument map {name: {kind: Variable, variableName: name}} makes the client take the
       * argument from the "name" entry of valueMap(). The true flag marks the object as nullable,
       * and the ObjectReader hands the nested object to userFieldMapper.
       */
      final Field[] fields = {
        Field.forObject("user", "users", new UnmodifiableMapBuilder<String, Object>(1)
          .put("name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "name")
          .build())
        .build(), true, new Field.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) throws IOException {
            return userFieldMapper.map(reader);
          }
        })
      };

      /**
       * fields[0] refers to the array position above, so reordering the array means changing this
       * index.
       */
      @Override
      public Data map(ResponseReader reader) throws IOException {
        final User user = reader.read(fields[0]);
        return new Data(user);
      }
    }
  }

  /**
   * Holds the type name reported by the server and the nullable list of records selected under
   * "result".
   */
  public static class User {
    private final @Nonnull String __typename;

    private final @Nullable List<Result> result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public User(@Nonnull String __typename, @Nullable List<Result> result) {
      this.__typename = __typename;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Result> result() {
      return this.result;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // __typename is compared directly because it is declared non-null. Only result gets a
      // null-aware comparison.
      if (o instanceof Login.User) {
        Login.User that = (Login.User) o;
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    /**
     * Each field is folded in as h = (h * 1000003) ^ fieldHash, with null counting as 0. Field
     * order therefore changes the result, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * __typename is required (false) and the list is optional (true). Each element of the list
       * is parsed separately through resultFieldMapper.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      /**
       * Fields are read in array order, and the indices must follow the array if it changes.
       */
      @Override
      public User map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final List<Result> result = reader.read(fields[1]);
        return new User(__typename, result);
      }
    }
  }

  /**
   * One record from the result list. Only __typename and name are declared non-null, and every
   * other field may be null when the reply omits it.
   */
  public static class Result {
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nonnull String name;

    private final @Nullable String first_name;

    private final @Nullable String last_name;

    /**
     * This is typed as Object because it is read as the custom scalar CustomType.AVATARURL. Its
     * runtime type is whatever the reader yields for that custom type.
     */
    private final @Nullable Object avatar_urls;

    private final @Nullable String email;

    /**
     * The value is read with forInt, so it is an Integer rather than a boolean, and it is null
     * when the reply leaves it out.
     */
    private final @Nullable Integer is_admin;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Result(@Nonnull String __typename, @Nullable String id, @Nonnull String name, @Nullable String first_name, @Nullable String last_name, @Nullable Object avatar_urls, @Nullable String email, @Nullable Integer is_admin) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
      this.avatar_urls = avatar_urls;
      this.email = email;
      this.is_admin = is_admin;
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

    /**
     * All eight fields take part. The nullable ones use the same null-equals-null rule as the
     * other classes.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Login.Result) {
        Login.Result that = (Login.Result) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.name.equals(that.name)
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.is_admin == null) ? (that.is_admin == null) : this.is_admin.equals(that.is_admin));
      }
      return false;
    }

    /**
     * This uses the same multiply-then-xor fold over all eight fields, in declaration order. For
     * example, after __typename, a null id only multiplies h by 1000003 and xors in 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "first_name=" + first_name + ", "
          + "last_name=" + last_name + ", "
          + "avatar_urls=" + avatar_urls + ", "
          + "email=" + email + ", "
          + "is_admin=" + is_admin
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * The array order must match both the indices 0 to 7 used in map() and the argument order of
       * the Result constructor. A shift would put values in the wrong fields or cause a cast
       * error.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL),
        Field.forString("email", "email", null, true),
        Field.forInt("is_admin", "is_admin", null, true)
      };

      /**
       * reader.read returns the type inferred from each local variable. Each index must therefore
       * point at a field of the matching kind, for example fields[7] at the Int field.
       */
      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String first_name = reader.read(fields[3]);
        final String last_name = reader.read(fields[4]);
        final Object avatar_urls = reader.read(fields[5]);
        final String email = reader.read(fields[6]);
        final Integer is_admin = reader.read(fields[7]);
        return new Result(__typename, id, name, first_name, last_name, avatar_urls, email, is_admin);
      }
    }
  }
}

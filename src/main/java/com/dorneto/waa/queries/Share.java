/*
 * Defines a GraphQL mutation for the Apollo runtime that sends one ActivityShareInput and parses
 * the shared-activity object the server returns. A caller builds it with the constructor or the
 * Builder, and either way the input is stored in Variables, from which the runtime takes it along
 * with queryDocument and name. Parsing runs top-down: Data.Mapper reads the share field, its
 * object reader hands the nested object to Share1.Mapper, and that mapper hands user_info to
 * User_info.Mapper. Data, Share1 and User_info are immutable value holders that compute toString
 * and hashCode lazily and then cache them.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import type.ActivityShareInput;
import type.CustomType;

public final class Share implements Mutation<Share.Data, Share.Data, Share.Variables> {
  /**
   * The selection set here must match the Field arrays in the mappers, because each mapper reads
   * exactly the fields listed there, so adding or removing a field means changing both places.
   */
  public static final String OPERATION_DEFINITION = "mutation Share($input: ActivityShareInput!) {\n"
      + "  share(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    type\n"
      + "    date\n"
      + "    component\n"
      + "    secondary_association\n"
      + "    title\n"
      + "    content\n"
      + "    user_info {\n"
      + "      __typename\n"
      + "      name\n"
      + "      id\n"
      + "      avatar_urls\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this; it equals the operation text because the operation uses no
   * fragments.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves every Share, and its name matches the one declared in the operation
   * text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Share";
    }
  };

  private final Share.Variables variables;

  /**
   * A null input is rejected here, so Variables always holds a non-null input.
   */
  public Share(@Nonnull ActivityShareInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Share.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Share.Data wrapData(Share.Data data) {
    return data;
  }

  @Override
  public Share.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Share.Data> responseFieldMapper() {
    // Each call creates a new mapper, and each mapper builds its own child mappers, so no mapper
    // instance is shared between parses.
    return new Share.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @Nonnull ActivityShareInput input;

    Builder() {
    }

    public Builder input(@Nonnull ActivityShareInput input) {
      this.input = input;
      return this;
    }

    /**
     * The input field stays null until input() is called, so building without it throws
     * IllegalStateException before the constructor is reached.
     */
    public Share build() {
      if (input == null) throw new IllegalStateException("input can't be null");
      return new Share(input);
    }
  }

  /**
   * __typename and id are marked non-optional in the mapper, while every other field may be null
   * when the server returns null for it.
   */
  public static class Share1 {
    private final @Nonnull String __typename;

    private final @Nonnull String id;

    private final @Nullable String type;

    private final @Nullable String date;

    private final @Nullable String component;

    private final @Nullable Integer secondary_association;

    /**
     * title and content are typed Object because they are read as the custom scalar
     * CustomType.STRIPHTML, so their Java class depends on the adapter registered for that type.
     */
    private final @Nullable Object title;

    private final @Nullable Object content;

    private final @Nullable User_info user_info;

    /**
     * All fields are final, so the string and hash only need computing once; two threads racing
     * here just compute the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Share1(@Nonnull String __typename, @Nonnull String id, @Nullable String type, @Nullable String date, @Nullable String component, @Nullable Integer secondary_association, @Nullable Object title, @Nullable Object content, @Nullable User_info user_info) {
      this.__typename = __typename;
      this.id = id;
      this.type = type;
      this.date = date;
      this.component = component;
      this.secondary_association = secondary_association;
      this.title = title;
      this.content = content;
      this.user_info = user_info;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable String date() {
      return this.date;
    }

    public @Nullable String component() {
      return this.component;
    }

    public @Nullable Integer secondary_association() {
      return this.secondary_association;
    }

    public @Nullable Object title() {
      return this.title;
    }

    public @Nullable Object content() {
      return this.content;
    }

    public @Nullable User_info user_info() {
      return this.user_info;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Share1{"
          + "__typename=" + this.__typename + ", "
          + "id=" + id + ", "
          + "type=" + this.type + ", "
          + "date=" + this.date + ", "
          + "component=" + this.component + ", "
          + "secondary_association=" + this.secondary_association + ", "
          + "title=" + this.title + ", "
          + "content=" + this.content + ", "
          + "user_info=" + this.user_info
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Share.Share1) {
        Share.Share1 view = (Share.Share1) o;
        // Required fields are compared directly, while nullable ones go through a null-safe check,
        // so two nulls count as equal.
        return this.__typename.equals(view.__typename)
         && this.id.equals(view.id)
         && ((this.type == null) ? (view.type == null) : this.type.equals(view.type))
         && ((this.date == null) ? (view.date == null) : this.date.equals(view.date))
         && ((this.component == null) ? (view.component == null) : this.component.equals(view.component))
         && ((this.secondary_association == null) ? (view.secondary_association == null) : this.secondary_association.equals(view.secondary_association))
         && ((this.title == null) ? (view.title == null) : this.title.equals(view.title))
         && ((this.content == null) ? (view.content == null) : this.content.equals(view.content))
         && ((this.user_info == null) ? (view.user_info == null) : this.user_info.equals(view.user_info));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, and for each field in declaration order it multiplies by 1000003 and
      // then XORs in that field's hash, with null counting as 0; a single field hashing to 5 would
      // give 1000003 ^ 5 = 1000006. Overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (component == null) ? 0 : component.hashCode();
        h *= 1000003;
        h ^= (secondary_association == null) ? 0 : secondary_association.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        // The value is stored before the flag, and since both are volatile, a thread that sees the
        // flag set also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Share1> {
      /**
       * map() reads these by index, so positions 0 to 8 must stay aligned with the casts there.
       * The fourth argument marks a field optional, and only __typename and id are not.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false),
        Field.forString("type", "type", null, true),
        Field.forString("date", "date", null, true),
        Field.forString("component", "component", null, true),
        Field.forInt("secondary_association", "secondary_association", null, true),
        Field.forCustomType("title", "title", null, true, CustomType.STRIPHTML),
        Field.forCustomType("content", "content", null, true, CustomType.STRIPHTML),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info>() {
          @Override
          public User_info read(ResponseReader reader) throws IOException {
            return user_infoFieldMapper.map(reader);
          }
        })
      };

      /**
       * This field is initialized after the fields array, but the object reader only touches it
       * inside read() during parsing, by which time it is set.
       */
      final Share.User_info.Mapper user_infoFieldMapper = new Share.User_info.Mapper();

      @Override
      public Share.Share1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String type = (String) reader.read(fields[2]);
        final String date = (String) reader.read(fields[3]);
        final String component = (String) reader.read(fields[4]);
        final Integer secondary_association = (Integer) reader.read(fields[5]);
        final Object title = reader.read(fields[6]);
        final Object content = reader.read(fields[7]);
        // The user_info field's object reader delegates to User_info.Mapper, which is why the cast
        // holds.
        final User_info user_info = (User_info) reader.read(fields[8]);
        return new Share.Share1(__typename, id, type, date, component, secondary_association, title, content, user_info);
      }
    }
  }

  /**
   * name is required, while id and avatar_urls may be null; avatar_urls is the custom scalar
   * CustomType.AVATARURL and is therefore held as Object.
   */
  public static class User_info {
    private final @Nonnull String __typename;

    private final @Nonnull String name;

    private final @Nullable String id;

    private final @Nullable Object avatar_urls;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public User_info(@Nonnull String __typename, @Nonnull String name, @Nullable String id, @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.name = name;
      this.id = id;
      this.avatar_urls = avatar_urls;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_info{"
          + "__typename=" + this.__typename + ", "
          + "name=" + name + ", "
          + "id=" + this.id + ", "
          + "avatar_urls=" + this.avatar_urls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Share.User_info) {
        Share.User_info view = (Share.User_info) o;
        return this.__typename.equals(view.__typename)
         && this.name.equals(view.name)
         && ((this.id == null) ? (view.id == null) : this.id.equals(view.id))
         && ((this.avatar_urls == null) ? (view.avatar_urls == null) : this.avatar_urls.equals(view.avatar_urls));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR scheme as Share1, applied over the four fields
      // in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (avatar_urls == null) ? 0 : avatar_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User_info> {
      /**
       * Indices 0 to 3 are read in this order by map(), and only __typename and name are marked
       * non-optional.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("name", "name", null, false),
        Field.forString("id", "id", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public Share.User_info map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String name = (String) reader.read(fields[1]);
        final String id = (String) reader.read(fields[2]);
        final Object avatar_urls = reader.read(fields[3]);
        return new Share.User_info(__typename, name, id, avatar_urls);
      }
    }
  }

  public static class Data implements Operation.Data {
    private final @Nonnull Share1 share;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Share1 share) {
      this.share = share;
    }

    public @Nonnull Share1 share() {
      return this.share;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "share=" + this.share
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Share.Data) {
        Share.Data view = (Share.Data) o;
        return this.share.equals(view.share);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= share.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The input argument is marked as a Variable named input, so its value is taken from this
       * operation's variables. Because share is non-optional, a parsed Data is expected to hold a
       * non-null Share1.
       */
      final Field[] fields = {
        Field.forObject("share", "share", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, new Field.ObjectReader<Share1>() {
          @Override
          public Share1 read(ResponseReader reader) throws IOException {
            return share1FieldMapper.map(reader);
          }
        })
      };

      final Share.Share1.Mapper share1FieldMapper = new Share.Share1.Mapper();

      @Override
      public Share.Data map(ResponseReader reader) throws IOException {
        final Share1 share = (Share1) reader.read(fields[0]);
        return new Share.Data(share);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The map keeps insertion order and is transient, so it is left out of Java serialization.
     * valueMap() hands out a read-only view, so callers cannot change the variables that are sent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull ActivityShareInput input;

    Variables(@Nonnull ActivityShareInput input) {
      this.input = input;
      // The key must equal the $input variable named in the operation text.
      this.valueMap.put("input", input);
    }

    public @Nonnull ActivityShareInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }
}

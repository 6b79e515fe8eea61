/*
 * Describes the GetProfilePhoto GraphQL query for the Apollo client, which asks for
 * get_profile_avatar with a required ProfilePhotoInput and reads back its __typename and url. The
 * input is checked in both Builder.build() and the constructor, and Variables exposes it under the
 * key input for the request. When the response arrives, Data.Mapper reads the optional
 * get_profile_avatar field and hands it to Get_profile_avatar.Mapper, so Data may hold null for
 * the avatar.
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

import type.ProfilePhotoInput;

public final class GetProfilePhoto implements Query<GetProfilePhoto.Data, GetProfilePhoto.Data, GetProfilePhoto.Variables> {
  /**
   * Holds the same text as QUERY_DOCUMENT, which is what queryDocument() returns; the input
   * variable is declared non-null here through ProfilePhotoInput!.
   */
  public static final String OPERATION_DEFINITION = "query GetProfilePhoto($input: ProfilePhotoInput!) {\n"
      + "  get_profile_avatar(input: $input) {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = "query GetProfilePhoto($input: ProfilePhotoInput!) {\n"
      + "  get_profile_avatar(input: $input) {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetProfilePhoto";
    }
  };

  private final GetProfilePhoto.Variables variables;

  /**
   * Rejects a null input with the message input == null before Variables is built, matching the
   * ProfilePhotoInput! declaration in the query text.
   */
  public GetProfilePhoto(@Nonnull ProfilePhotoInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetProfilePhoto.Variables(input);
  }

  @Override
  public GetProfilePhoto.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetProfilePhoto.Data> responseFieldMapper() {
    return new GetProfilePhoto.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetProfilePhoto.Data wrapData(GetProfilePhoto.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull ProfilePhotoInput input;

    /**
     * Does not check input itself; the query constructor does so before calling it.
     */
    Variables(@Nonnull ProfilePhotoInput input) {
      this.input = input;
      // This key must match the variable name input in the query text and in the argument map of
      // Data.Mapper.
      this.valueMap.put("input", input);
    }

    public @Nonnull ProfilePhotoInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    /**
     * input starts null and the setter accepts null, so the check is deferred to build().
     */
    private @Nonnull ProfilePhotoInput input;

    Builder() {
    }

    public Builder input(@Nonnull ProfilePhotoInput input) {
      this.input = input;
      return this;
    }

    public GetProfilePhoto build() {
      // An unset or null input fails here with IllegalStateException, before the constructor's own
      // check is reached.
      if (input == null) throw new IllegalStateException("input can't be null");
      return new GetProfilePhoto(input);
    }
  }

  public static class Data implements Operation.Data {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Nullable because Data.Mapper reads this field as optional.
     */
    private final @Nullable Get_profile_avatar get_profile_avatar;

    public Data(@Nullable Get_profile_avatar get_profile_avatar) {
      this.get_profile_avatar = get_profile_avatar;
    }

    public @Nullable Get_profile_avatar get_profile_avatar() {
      return this.get_profile_avatar;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "get_profile_avatar=" + get_profile_avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProfilePhoto.Data) {
        GetProfilePhoto.Data that = (GetProfilePhoto.Data) o;
        // Null-aware comparison: two Data objects with null avatars are equal.
        return ((this.get_profile_avatar == null) ? (that.get_profile_avatar == null) : this.get_profile_avatar.equals(that.get_profile_avatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null avatar, the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (get_profile_avatar == null) ? 0 : get_profile_avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetProfilePhoto.Data> {
      final Get_profile_avatar.Mapper get_profile_avatarFieldMapper = new Get_profile_avatar.Mapper();

      /**
       * Binds the input argument to the query variable input; true marks the field as optional,
       * which is why Data allows null.
       */
      final Field[] fields = {
        Field.forObject("get_profile_avatar", "get_profile_avatar", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
        .build(), true, new Field.ObjectReader<Get_profile_avatar>() {
        @Override
        public Get_profile_avatar read(ResponseReader reader) throws IOException {
          return get_profile_avatarFieldMapper.map(reader);
        }
      })
      };

      @Override
      public GetProfilePhoto.Data map(ResponseReader reader) throws IOException {
        final Get_profile_avatar get_profile_avatar = reader.read(fields[0]);
        return new GetProfilePhoto.Data(get_profile_avatar);
      }
    }
  }

  /**
   * Avatar result. url may be null; __typename is required and is compared directly in equals and
   * hashCode.
   */
  public static class Get_profile_avatar {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    private final @Nullable String url;

    public Get_profile_avatar(@Nonnull String __typename, @Nullable String url) {
      this.__typename = __typename;
      this.url = url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Get_profile_avatar{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Get_profile_avatar) {
        Get_profile_avatar that = (Get_profile_avatar) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Get_profile_avatar> {
      /**
       * map() reads these by index, so fields[0] must stay __typename and fields[1] must stay url
       * to match the constructor's argument order.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("url", "url", null, true)
      };

      @Override
      public Get_profile_avatar map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String url = reader.read(fields[1]);
        return new Get_profile_avatar(__typename, url);
      }
    }
  }
}

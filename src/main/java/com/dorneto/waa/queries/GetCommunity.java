package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class GetCommunity implements Query<GetCommunity.Data, GetCommunity.Data, GetCommunity.Variables> {
  public static final String OPERATION_DEFINITION = "query GetCommunity($id: Int!, $user_id: Int!) {\n"
      + "  get_community(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    status\n"
      + "    creator_id\n"
      + "    description\n"
      + "    members_count\n"
      + "    is_member(user_id: $user_id)\n"
      + "    avatar_url {\n"
      + "      __typename\n"
      + "      url\n"
      + "    }\n"
      + "    coverphoto_url {\n"
      + "      __typename\n"
      + "      url\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCommunity";
    }
  };

  private final GetCommunity.Variables variables;

  public GetCommunity(int id, int user_id) {
    variables = new GetCommunity.Variables(id, user_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCommunity.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCommunity.Data> responseFieldMapper() {
    return new GetCommunity.Data.Mapper();
  }

  @Override
  public GetCommunity.Data wrapData(GetCommunity.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private int id;

    private int user_id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public GetCommunity build() {
      return new GetCommunity(id, user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int id;

    private final int user_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id, int user_id) {
      this.id = id;
      this.user_id = user_id;
      this.valueMap.put("id", id);
      this.valueMap.put("user_id", user_id);
    }

    public int id() {
      return id;
    }

    public int user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nullable Get_community get_community;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Get_community get_community) {
      this.get_community = get_community;
    }

    public @Nullable Get_community get_community() {
      return this.get_community;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCommunity.Data) {
        GetCommunity.Data that = (GetCommunity.Data) o;
        return ((this.get_community == null) ? (that.get_community == null) : this.get_community.equals(that.get_community));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (get_community == null) ? 0 : get_community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "get_community=" + get_community
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Get_community.Mapper get_communityFieldMapper = new Get_community.Mapper();

      final Field[] fields = {
        Field.forObject("get_community", "get_community", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, new Field.ObjectReader<Get_community>() {
          @Override
          public Get_community read(ResponseReader reader) throws IOException {
            return get_communityFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Get_community get_community = reader.read(fields[0]);
        return new Data(get_community);
      }
    }
  }

  public static class Get_community {
    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable String name;

    private final @Nullable String status;

    private final @Nullable Integer creator_id;

    private final @Nullable String description;

    private final @Nullable Integer members_count;

    private final @Nullable Integer is_member;

    private final @Nullable Avatar_url avatar_url;

    private final @Nullable Coverphoto_url coverphoto_url;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Get_community(@Nonnull String __typename, @Nullable Integer id, @Nullable String name, @Nullable String status, @Nullable Integer creator_id, @Nullable String description, @Nullable Integer members_count, @Nullable Integer is_member, @Nullable Avatar_url avatar_url, @Nullable Coverphoto_url coverphoto_url) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.status = status;
      this.creator_id = creator_id;
      this.description = description;
      this.members_count = members_count;
      this.is_member = is_member;
      this.avatar_url = avatar_url;
      this.coverphoto_url = coverphoto_url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String status() {
      return this.status;
    }

    public @Nullable Integer creator_id() {
      return this.creator_id;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable Integer members_count() {
      return this.members_count;
    }

    public @Nullable Integer is_member() {
      return this.is_member;
    }

    public @Nullable Avatar_url avatar_url() {
      return this.avatar_url;
    }

    public @Nullable Coverphoto_url coverphoto_url() {
      return this.coverphoto_url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCommunity.Get_community) {
        GetCommunity.Get_community that = (GetCommunity.Get_community) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.creator_id == null) ? (that.creator_id == null) : this.creator_id.equals(that.creator_id))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.members_count == null) ? (that.members_count == null) : this.members_count.equals(that.members_count))
         && ((this.is_member == null) ? (that.is_member == null) : this.is_member.equals(that.is_member))
         && ((this.avatar_url == null) ? (that.avatar_url == null) : this.avatar_url.equals(that.avatar_url))
         && ((this.coverphoto_url == null) ? (that.coverphoto_url == null) : this.coverphoto_url.equals(that.coverphoto_url));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (creator_id == null) ? 0 : creator_id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (members_count == null) ? 0 : members_count.hashCode();
        h *= 1000003;
        h ^= (is_member == null) ? 0 : is_member.hashCode();
        h *= 1000003;
        h ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
        h *= 1000003;
        h ^= (coverphoto_url == null) ? 0 : coverphoto_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Get_community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "status=" + status + ", "
          + "creator_id=" + creator_id + ", "
          + "description=" + description + ", "
          + "members_count=" + members_count + ", "
          + "is_member=" + is_member + ", "
          + "avatar_url=" + avatar_url + ", "
          + "coverphoto_url=" + coverphoto_url
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Get_community> {
      final Avatar_url.Mapper avatar_urlFieldMapper = new Avatar_url.Mapper();

      final Coverphoto_url.Mapper coverphoto_urlFieldMapper = new Coverphoto_url.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forString("name", "name", null, true),
        Field.forString("status", "status", null, true),
        Field.forInt("creator_id", "creator_id", null, true),
        Field.forString("description", "description", null, true),
        Field.forInt("members_count", "members_count", null, true),
        Field.forInt("is_member", "is_member", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
        .build(), true),
        Field.forObject("avatar_url", "avatar_url", null, true, new Field.ObjectReader<Avatar_url>() {
          @Override
          public Avatar_url read(ResponseReader reader) throws IOException {
            return avatar_urlFieldMapper.map(reader);
          }
        }),
        Field.forObject("coverphoto_url", "coverphoto_url", null, true, new Field.ObjectReader<Coverphoto_url>() {
          @Override
          public Coverphoto_url read(ResponseReader reader) throws IOException {
            return coverphoto_urlFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Get_community map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String status = reader.read(fields[3]);
        final Integer creator_id = reader.read(fields[4]);
        final String description = reader.read(fields[5]);
        final Integer members_count = reader.read(fields[6]);
        final Integer is_member = reader.read(fields[7]);
        final Avatar_url avatar_url = reader.read(fields[8]);
        final Coverphoto_url coverphoto_url = reader.read(fields[9]);
        return new Get_community(__typename, id, name, status, creator_id, description, members_count, is_member, avatar_url, coverphoto_url);
      }
    }
  }

  public static class Avatar_url {
    private final @Nonnull String __typename;

    private final @Nullable String url;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Avatar_url(@Nonnull String __typename, @Nullable String url) {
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCommunity.Avatar_url) {
        GetCommunity.Avatar_url that = (GetCommunity.Avatar_url) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar_url{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Avatar_url> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("url", "url", null, true)
      };

      @Override
      public Avatar_url map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String url = reader.read(fields[1]);
        return new Avatar_url(__typename, url);
      }
    }
  }

  public static class Coverphoto_url {
    private final @Nonnull String __typename;

    private final @Nullable String url;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Coverphoto_url(@Nonnull String __typename, @Nullable String url) {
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCommunity.Coverphoto_url) {
        GetCommunity.Coverphoto_url that = (GetCommunity.Coverphoto_url) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coverphoto_url{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Coverphoto_url> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("url", "url", null, true)
      };

      @Override
      public Coverphoto_url map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String url = reader.read(fields[1]);
        return new Coverphoto_url(__typename, url);
      }
    }
  }
}

/*
 * Defines a GraphQL query for the Apollo client. Given a community id, a group id and a user id,
 * it asks in one request for three per-user values, the community's admin ids and admin count, its
 * member and page counts, and the community's details. The outer class holds the query text, a
 * shared operation name and an immutable Variables object built by the constructor or the Builder.
 * When a response is parsed, responseFieldMapper() supplies a Data.Mapper. That mapper reads the
 * top-level fields in array order and hands nested objects to the Mappers of Community_admins,
 * Community_members and Get_community, which in turn use the Pagination, Result, Pagination1,
 * Avatar_url and Coverphoto_url Mappers. Every response type is an immutable value with null-aware
 * equals and lazily cached toString and hashCode.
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

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class LoadCommunityProfile implements Query<LoadCommunityProfile.Data, LoadCommunityProfile.Data, LoadCommunityProfile.Variables> {
  /**
   * Holds the full operation text, with the three variables declared as non-null Int, ID and Int.
   * QUERY_DOCUMENT holds the same text, and queryDocument() returns that one. A change to the
   * selection therefore has to be made in both strings and in the matching Mapper field arrays
   * below.
   */
  public static final String OPERATION_DEFINITION = "query LoadCommunityProfile($id: Int!, $group_id: ID!, $user_id: Int!) {\n"
      + "  is_community_admin(id: $id, user_id: $user_id)\n"
      + "  is_community_member(id: $id, user_id: $user_id)\n"
      + "  is_invite_sent(id: $id, user_id: $user_id)\n"
      + "  community_admins(group_id: $group_id) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "  community_members: community_members(group_id: $group_id) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "  }\n"
      + "  get_community(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    status\n"
      + "    creator_id\n"
      + "    description\n"
      + "    is_confirmed\n"
      + "    invite_sent\n"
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

  /**
   * This is the string returned by queryDocument(). Each selected field has a matching Field entry
   * in a Mapper's array, in the same order. For example, the ten fields under get_community line
   * up with the ten entries of Get_community.Mapper.fields.
   */
  public static final String QUERY_DOCUMENT = "query LoadCommunityProfile($id: Int!, $group_id: ID!, $user_id: Int!) {\n"
      + "  is_community_admin(id: $id, user_id: $user_id)\n"
      + "  is_community_member(id: $id, user_id: $user_id)\n"
      + "  is_invite_sent(id: $id, user_id: $user_id)\n"
      + "  community_admins(group_id: $group_id) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "  community_members: community_members(group_id: $group_id) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "  }\n"
      + "  get_community(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    status\n"
      + "    creator_id\n"
      + "    description\n"
      + "    is_confirmed\n"
      + "    invite_sent\n"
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

  /**
   * A single shared instance, so name() hands back the same object for every query built from this
   * class.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoadCommunityProfile";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() on this query
   * returns the same values.
   */
  private final LoadCommunityProfile.Variables variables;

  /**
   * The two ints are primitives and can't be null, so only group_id needs checking. The check runs
   * before Variables is built, so a query object never holds a null group id.
   */
  public LoadCommunityProfile(int id, @Nonnull String group_id, int user_id) {
    Utils.checkNotNull(group_id, "group_id == null");
    this.variables = new LoadCommunityProfile.Variables(id, group_id, user_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The value produced by Data.Mapper already has the wrapped type, so it is passed straight
   * through.
   */
  @Override
  public LoadCommunityProfile.Data wrapData(LoadCommunityProfile.Data data) {
    return data;
  }

  @Override
  public LoadCommunityProfile.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Constructing it also constructs the nested Mappers
   * for admins, members and the community, so no mapper instances are shared between calls.
   */
  @Override
  public ResponseFieldMapper<LoadCommunityProfile.Data> responseFieldMapper() {
    return new LoadCommunityProfile.Data.Mapper();
  }

  /**
   * On this path the two ints default to 0 when their setters are never called, while group_id has
   * no default and build() refuses to run without it.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Stays mutable and unchecked until build(). Setters may be called in any order and more than
   * once, with the last value winning. For example,
   * builder().id(7).group_id("g").user_id(3).build() gives variables id=7, group_id="g",
   * user_id=3.
   */
  public static final class Builder {
    private int id;

    @Nonnull
    private String group_id;

    private int user_id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    /**
     * Accepts null despite the annotation; a null here is only caught later, in build().
     */
    public Builder group_id(@Nonnull String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * A missing group id fails here with IllegalStateException, before the constructor's own null
     * check is reached.
     */
    public LoadCommunityProfile build() {
      if (group_id == null) throw new IllegalStateException("group_id can't be null");
      return new LoadCommunityProfile(id, group_id, user_id);
    }
  }

  /**
   * Immutable holder of the three variable values. It also keeps a map of the same values, keyed
   * by the variable names used in the query text without the dollar sign.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization. LinkedHashMap fixes iteration order to
     * id, group_id, user_id, the order of the puts below.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int id;

    @Nonnull
    private final String group_id;

    private final int user_id;

    /**
     * Package-private, so instances come only from the outer constructor, which has already
     * rejected a null group_id. The two ints are boxed to Integer when put into the map.
     */
    Variables(int id, @Nonnull String group_id, int user_id) {
      this.id = id;
      this.group_id = group_id;
      this.user_id = user_id;
      this.valueMap.put("id", id);
      this.valueMap.put("group_id", group_id);
      this.valueMap.put("user_id", user_id);
    }

    public int id() {
      return id;
    }

    @Nonnull
    public String group_id() {
      return group_id;
    }

    public int user_id() {
      return user_id;
    }

    /**
     * Wraps the map in a read-only view on each call, so callers can read entries but not add or
     * remove them. The keys must stay equal to the variable names in the query text.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Value type for the community's avatar_url object: the GraphQL type name and an optional url
   * string.
   */
  public static class Avatar_url {
    @Nonnull
    private final String __typename;

    @Nullable
    private final String url;

    public Avatar_url(@Nonnull String __typename, @Nullable String url) {
      this.__typename = __typename;
      this.url = url;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String url() {
      return this.url;
    }

    /**
     * Built on first call and cached in $toString. Two threads may both build it, but the fields
     * are final, so both produce the same text and either write gives the same result.
     */
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Avatar_url{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return this.$toString;
    }

    /**
     * __typename is compared with a plain equals because the field is declared non-null. url uses
     * a null-aware comparison, so two null urls count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar_url) {
        Avatar_url that = (Avatar_url) o;
        return (this.__typename.equals(that.__typename))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Computed once and cached. h starts at 1, is multiplied by 1000003 and XORed with the type
     * name's hash, then multiplied again and XORed with the url's hash, or with 0 when url is
     * null; int overflow wraps silently. $hashCode is written before the volatile flag, so a
     * thread that sees the flag set also sees the stored hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * These are the cache fields for toString and hashCode. They are volatile so a value written
     * by one thread is visible to the others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one avatar_url object from the response. Fields are read by index, so fields[0] must
     * stay __typename and fields[1] url.
     */
    public static final class Mapper implements ResponseFieldMapper<Avatar_url> {
      /**
       * The final flag marks a field optional: __typename is required, while url may be null. The
       * null argument map means neither field takes arguments.
       */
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

  /**
   * Same shape and behavior as Avatar_url, for the coverphoto_url object. The classes are separate
   * types, so an Avatar_url never equals a Coverphoto_url even when their fields match.
   */
  public static class Coverphoto_url {
    @Nonnull
    private final String __typename;

    @Nullable
    private final String url;

    public Coverphoto_url(@Nonnull String __typename, @Nullable String url) {
      this.__typename = __typename;
      this.url = url;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String url() {
      return this.url;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Coverphoto_url{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coverphoto_url) {
        Coverphoto_url that = (Coverphoto_url) o;
        return (this.__typename.equals(that.__typename))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Same folding as Avatar_url.hashCode. With url null the last step XORs 0, so the hash then
     * depends only on the type name.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The index order in fields must match the reads in map().
     */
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

  /**
   * Value type for get_community: the community's details, all optional except __typename, with
   * nested avatar and cover photo objects. is_confirmed and invite_sent are held as Integer
   * because the Mapper reads them with Field.forInt.
   */
  public static class Get_community {
    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer id;

    @Nullable
    private final String name;

    @Nullable
    private final String status;

    @Nullable
    private final Integer creator_id;

    @Nullable
    private final String description;

    @Nullable
    private final Integer is_confirmed;

    @Nullable
    private final Integer invite_sent;

    @Nullable
    private final Avatar_url avatar_url;

    @Nullable
    private final Coverphoto_url coverphoto_url;

    /**
     * Takes its values in the same order the Mapper reads them; nothing is validated here.
     */
    public Get_community(@Nonnull String __typename, @Nullable Integer id, @Nullable String name,
        @Nullable String status, @Nullable Integer creator_id, @Nullable String description,
        @Nullable Integer is_confirmed, @Nullable Integer invite_sent,
        @Nullable Avatar_url avatar_url, @Nullable Coverphoto_url coverphoto_url) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.status = status;
      this.creator_id = creator_id;
      this.description = description;
      this.is_confirmed = is_confirmed;
      this.invite_sent = invite_sent;
      this.avatar_url = avatar_url;
      this.coverphoto_url = coverphoto_url;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer id() {
      return this.id;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public String status() {
      return this.status;
    }

    @Nullable
    public Integer creator_id() {
      return this.creator_id;
    }

    @Nullable
    public String description() {
      return this.description;
    }

    @Nullable
    public Integer is_confirmed() {
      return this.is_confirmed;
    }

    @Nullable
    public Integer invite_sent() {
      return this.invite_sent;
    }

    @Nullable
    public Avatar_url avatar_url() {
      return this.avatar_url;
    }

    @Nullable
    public Coverphoto_url coverphoto_url() {
      return this.coverphoto_url;
    }

    /**
     * Cached like the other types. The nested avatar_url and coverphoto_url print through their
     * own cached toString, or as null.
     */
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Get_community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "status=" + status + ", "
          + "creator_id=" + creator_id + ", "
          + "description=" + description + ", "
          + "is_confirmed=" + is_confirmed + ", "
          + "invite_sent=" + invite_sent + ", "
          + "avatar_url=" + avatar_url + ", "
          + "coverphoto_url=" + coverphoto_url
          + "}";
      }
      return this.$toString;
    }

    /**
     * Compares all ten fields, nested objects through their own equals. A nullable field matches
     * only when both sides are null or both values are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Get_community) {
        Get_community that = (Get_community) o;
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.creator_id == null) ? (that.creator_id == null) : this.creator_id.equals(that.creator_id))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.is_confirmed == null) ? (that.is_confirmed == null) : this.is_confirmed.equals(that.is_confirmed))
         && ((this.invite_sent == null) ? (that.invite_sent == null) : this.invite_sent.equals(that.invite_sent))
         && ((this.avatar_url == null) ? (that.avatar_url == null) : this.avatar_url.equals(that.avatar_url))
         && ((this.coverphoto_url == null) ? (that.coverphoto_url == null) : this.coverphoto_url.equals(that.coverphoto_url));
      }
      return false;
    }

    /**
     * Folds the ten fields in declaration order, with one multiply and one XOR per field and 0 for
     * each null field. Reordering the steps changes the hash values but not which objects are
     * equal.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (creator_id == null) ? 0 : this.creator_id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (is_confirmed == null) ? 0 : this.is_confirmed.hashCode();
        h *= 1000003;
        h ^= (invite_sent == null) ? 0 : this.invite_sent.hashCode();
        h *= 1000003;
        h ^= (avatar_url == null) ? 0 : this.avatar_url.hashCode();
        h *= 1000003;
        h ^= (coverphoto_url == null) ? 0 : this.coverphoto_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Owns one Avatar_url Mapper and one Coverphoto_url Mapper, created with this Mapper and
     * reused for every nested object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Get_community> {
      final Avatar_url.Mapper avatar_urlFieldMapper = new Avatar_url.Mapper();

      final Coverphoto_url.Mapper coverphoto_urlFieldMapper = new Coverphoto_url.Mapper();

      /**
       * Holds ten entries in the order map() reads them. Indices 1, 4, 6 and 7 are Int fields,
       * indices 2, 3 and 5 are String fields, and indices 8 and 9 are nested objects whose
       * ObjectReaders delegate to the mappers above. Every entry except __typename is marked
       * optional.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forString("name", "name", null, true),
        Field.forString("status", "status", null, true),
        Field.forInt("creator_id", "creator_id", null, true),
        Field.forString("description", "description", null, true),
        Field.forInt("is_confirmed", "is_confirmed", null, true),
        Field.forInt("invite_sent", "invite_sent", null, true),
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

      /**
       * Each reader.read call returns a generic value that is assigned to a typed local. The Field
       * kind at each index must therefore match the local's type; fields[1] can be read as Integer
       * only because it was built with forInt.
       */
      @Override
      public Get_community map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String status = reader.read(fields[3]);
        final Integer creator_id = reader.read(fields[4]);
        final String description = reader.read(fields[5]);
        final Integer is_confirmed = reader.read(fields[6]);
        final Integer invite_sent = reader.read(fields[7]);
        final Avatar_url avatar_url = reader.read(fields[8]);
        final Coverphoto_url coverphoto_url = reader.read(fields[9]);
        return new Get_community(__typename, id, name, status, creator_id, description, is_confirmed, invite_sent, avatar_url, coverphoto_url);
      }
    }
  }

  /**
   * Root of the response. The first three fields take id and user_id as arguments, the admins and
   * members objects take group_id, and get_community takes id. Every field is nullable.
   */
  public static class Data implements Operation.Data {
    @Nullable
    private final Integer is_community_admin;

    @Nullable
    private final Integer is_community_member;

    /**
     * Held as a String, unlike the two Integer fields above, because the Mapper reads it with
     * Field.forString.
     */
    @Nullable
    private final String is_invite_sent;

    @Nullable
    private final Community_admins community_admins;

    @Nullable
    private final Community_members community_members;

    @Nullable
    private final Get_community get_community;

    public Data(@Nullable Integer is_community_admin, @Nullable Integer is_community_member,
        @Nullable String is_invite_sent, @Nullable Community_admins community_admins,
        @Nullable Community_members community_members, @Nullable Get_community get_community) {
      this.is_community_admin = is_community_admin;
      this.is_community_member = is_community_member;
      this.is_invite_sent = is_invite_sent;
      this.community_admins = community_admins;
      this.community_members = community_members;
      this.get_community = get_community;
    }

    @Nullable
    public Integer is_community_admin() {
      return this.is_community_admin;
    }

    @Nullable
    public Integer is_community_member() {
      return this.is_community_member;
    }

    @Nullable
    public String is_invite_sent() {
      return this.is_invite_sent;
    }

    @Nullable
    public Community_admins community_admins() {
      return this.community_admins;
    }

    @Nullable
    public Community_members community_members() {
      return this.community_members;
    }

    @Nullable
    public Get_community get_community() {
      return this.get_community;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "is_community_admin=" + is_community_admin + ", "
          + "is_community_member=" + is_community_member + ", "
          + "is_invite_sent=" + is_invite_sent + ", "
          + "community_admins=" + community_admins + ", "
          + "community_members=" + community_members + ", "
          + "get_community=" + get_community
          + "}";
      }
      return this.$toString;
    }

    /**
     * This type has no __typename, so every field is compared in the null-aware way.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.is_community_admin == null) ? (that.is_community_admin == null) : this.is_community_admin.equals(that.is_community_admin))
         && ((this.is_community_member == null) ? (that.is_community_member == null) : this.is_community_member.equals(that.is_community_member))
         && ((this.is_invite_sent == null) ? (that.is_invite_sent == null) : this.is_invite_sent.equals(that.is_invite_sent))
         && ((this.community_admins == null) ? (that.community_admins == null) : this.community_admins.equals(that.community_admins))
         && ((this.community_members == null) ? (that.community_members == null) : this.community_members.equals(that.community_members))
         && ((this.get_community == null) ? (that.get_community == null) : this.get_community.equals(that.get_community));
      }
      return false;
    }

    /**
     * With no __typename, the fold starts from is_community_admin; otherwise it is the same
     * multiply-then-XOR chain used in the other types.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (is_community_admin == null) ? 0 : this.is_community_admin.hashCode();
        h *= 1000003;
        h ^= (is_community_member == null) ? 0 : this.is_community_member.hashCode();
        h *= 1000003;
        h ^= (is_invite_sent == null) ? 0 : this.is_invite_sent.hashCode();
        h *= 1000003;
        h ^= (community_admins == null) ? 0 : this.community_admins.hashCode();
        h *= 1000003;
        h ^= (community_members == null) ? 0 : this.community_members.hashCode();
        h *= 1000003;
        h ^= (get_community == null) ? 0 : this.get_community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Entry point for response parsing, returned by responseFieldMapper(). Its three nested
     * Mappers are built once, together with it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Community_admins.Mapper community_adminsFieldMapper = new Community_admins.Mapper();

      final Community_members.Mapper community_membersFieldMapper = new Community_members.Mapper();

      final Get_community.Mapper get_communityFieldMapper = new Get_community.Mapper();

      /**
       * Unlike the nested Mappers, these fields carry argument maps. Each argument name maps to a
       * two-entry map whose kind is Variable and whose variableName names the operation variable
       * to use, mirroring the query text. So is_community_admin(id: $id, user_id: $user_id)
       * becomes user_id and id entries pointing to the user_id and id variables. Each builder's
       * integer equals the number of entries put into it.
       */
      final Field[] fields = {
        Field.forInt("is_community_admin", "is_community_admin", new UnmodifiableMapBuilder<String, Object>(2)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true),
        Field.forInt("is_community_member", "is_community_member", new UnmodifiableMapBuilder<String, Object>(2)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true),
        Field.forString("is_invite_sent", "is_invite_sent", new UnmodifiableMapBuilder<String, Object>(2)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true),
        Field.forObject("community_admins", "community_admins", new UnmodifiableMapBuilder<String, Object>(1)
          .put("group_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "group_id")
          .build())
        .build(), true, new Field.ObjectReader<Community_admins>() {
          // Called for the community_admins object; the nested mapper reads that object's own
          // fields from the reader it is given.
          @Override
          public Community_admins read(ResponseReader reader) throws IOException {
            return community_adminsFieldMapper.map(reader);
          }
        }),
        Field.forObject("community_members", "community_members", new UnmodifiableMapBuilder<String, Object>(1)
          .put("group_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "group_id")
          .build())
        .build(), true, new Field.ObjectReader<Community_members>() {
          @Override
          public Community_members read(ResponseReader reader) throws IOException {
            return community_membersFieldMapper.map(reader);
          }
        }),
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

      /**
       * Reads the six top-level fields in array order and passes them to Data, whose constructor
       * accepts null for every one of them.
       */
      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Integer is_community_admin = reader.read(fields[0]);
        final Integer is_community_member = reader.read(fields[1]);
        final String is_invite_sent = reader.read(fields[2]);
        final Community_admins community_admins = reader.read(fields[3]);
        final Community_members community_members = reader.read(fields[4]);
        final Get_community get_community = reader.read(fields[5]);
        return new Data(is_community_admin, is_community_member, is_invite_sent, community_admins, community_members, get_community);
      }
    }
  }

  /**
   * Value type for community_members: the type name and a Pagination1 that carries both the item
   * count and the page count.
   */
  public static class Community_members {
    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination1 pagination;

    public Community_members(@Nonnull String __typename, @Nullable Pagination1 pagination) {
      this.__typename = __typename;
      this.pagination = pagination;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Pagination1 pagination() {
      return this.pagination;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Community_members{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Community_members) {
        Community_members that = (Community_members) o;
        return (this.__typename.equals(that.__typename))
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (pagination == null) ? 0 : this.pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * One Pagination1 Mapper, reused for the nested pagination object each time this Mapper runs.
     */
    public static final class Mapper implements ResponseFieldMapper<Community_members> {
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination1>() {
          @Override
          public Pagination1 read(ResponseReader reader) throws IOException {
            return pagination1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Community_members map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination1 pagination = reader.read(fields[1]);
        return new Community_members(__typename, pagination);
      }
    }
  }

  /**
   * One element of community_admins.result; only the type name and the id are selected.
   */
  public static class Result {
    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer id;

    public Result(@Nonnull String __typename, @Nullable Integer id) {
      this.__typename = __typename;
      this.id = id;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer id() {
      return this.id;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true)
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer id = reader.read(fields[1]);
        return new Result(__typename, id);
      }
    }
  }

  /**
   * Pagination for community_members. It differs from Pagination by also carrying total_pages,
   * matching the wider selection under community_members in the query.
   */
  public static class Pagination1 {
    @Nonnull
    private final String __typename;

    private final int total_items;

    private final int total_pages;

    public Pagination1(@Nonnull String __typename, int total_items, int total_pages) {
      this.__typename = __typename;
      this.total_items = total_items;
      this.total_pages = total_pages;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int total_items() {
      return this.total_items;
    }

    public int total_pages() {
      return this.total_pages;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Pagination1{"
          + "__typename=" + __typename + ", "
          + "total_items=" + total_items + ", "
          + "total_pages=" + total_pages
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination1) {
        Pagination1 that = (Pagination1) o;
        // The two counts are primitives, so they are compared with == and need no null handling.
        return (this.__typename.equals(that.__typename))
         && (this.total_items == that.total_items)
         && (this.total_pages == that.total_pages);
      }
      return false;
    }

    /**
     * The ints are XORed in directly rather than through hashCode(). With total_items 12 and
     * total_pages 2, the last steps are h = (h * 1000003) ^ 12 and then h = (h * 1000003) ^ 2.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Pagination1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      /**
       * Both counts are marked required in fields. Each read is unboxed into an int, so the
       * response must carry a number for both.
       */
      @Override
      public Pagination1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * Value type for community_admins: a Pagination with the admin count and a list of Result
   * entries carrying the admin ids.
   */
  public static class Community_admins {
    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination pagination;

    /**
     * Stored as the list the reader returned. equals and hashCode go through List.equals and
     * List.hashCode, so element order matters.
     */
    @Nullable
    private final List<Result> result;

    public Community_admins(@Nonnull String __typename, @Nullable Pagination pagination,
        @Nullable List<Result> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Pagination pagination() {
      return this.pagination;
    }

    @Nullable
    public List<Result> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Community_admins{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "result=" + result
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Community_admins) {
        Community_admins that = (Community_admins) o;
        return (this.__typename.equals(that.__typename))
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (pagination == null) ? 0 : this.pagination.hashCode();
        h *= 1000003;
        // A null list contributes 0, while an empty list contributes List.hashCode of an empty
        // list, which is 1. Null and empty therefore hash differently, and equals also treats them
        // as different.
        h ^= (result == null) ? 0 : this.result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Owns one Pagination Mapper and one Result Mapper, reused for every admins object this Mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Community_admins> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * result is built with forList. Its ObjectReader is applied to each list element, so each
       * element becomes one Result through resultFieldMapper.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) throws IOException {
            return paginationFieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads the type name, the pagination object and the list at indices 0, 1 and 2, the same
       * order as the fields array.
       */
      @Override
      public Community_admins map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        final List<Result> result = reader.read(fields[2]);
        return new Community_admins(__typename, pagination, result);
      }
    }
  }

  /**
   * Pagination for community_admins, holding only total_items, as selected in the query.
   */
  public static class Pagination {
    @Nonnull
    private final String __typename;

    private final int total_items;

    public Pagination(@Nonnull String __typename, int total_items) {
      this.__typename = __typename;
      this.total_items = total_items;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int total_items() {
      return this.total_items;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "total_items=" + total_items
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return (this.__typename.equals(that.__typename))
         && (this.total_items == that.total_items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= total_items;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false)
      };

      /**
       * Same indexing rule as the other Mappers. fields[1] is required, and its read is unboxed
       * into an int.
       */
      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final int total_items = reader.read(fields[1]);
        return new Pagination(__typename, total_items);
      }
    }
  }
}

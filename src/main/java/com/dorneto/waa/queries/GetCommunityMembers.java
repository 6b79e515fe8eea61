/*
 * Describes a GraphQL query for the Apollo runtime that fetches one page of a group's community
 * members, and holds the immutable models that the response is read into. A caller builds the
 * query with the constructor or with Builder. Variables keeps the four arguments in an ordered map
 * that the runtime sends together with queryDocument(). The runtime then reads the response
 * through responseFieldMapper(): Data.Mapper reads community_members and hands the nested objects
 * to Community_members.Mapper, which calls Pagination.Mapper and calls Result.Mapper for each list
 * element, and Result.Mapper calls User_info.Mapper. Every model caches its toString and hashCode
 * lazily in volatile fields.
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

/**
 * The raw data type and the wrapped data type are both Data, so wrapData has nothing to convert
 * and returns its argument.
 */
public final class GetCommunityMembers implements Query<GetCommunityMembers.Data, GetCommunityMembers.Data, GetCommunityMembers.Variables> {
  /**
   * Each selection's response name and nesting here must match the Field arrays in the Mappers
   * below, because each mapper reads values by those names. A field added to this text is only
   * read once it has a matching Field entry, a map() read and a constructor parameter.
   */
  public static final String OPERATION_DEFINITION = "query GetCommunityMembers($group_id: ID!, $page: Int, $invited: Boolean, $limit: Int) {\n"
      + "  community_members: community_members(group_id: $group_id, page: $page, invited: $invited, limit: $limit) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      group_id\n"
      + "      user_id\n"
      + "      inviter_id\n"
      + "      is_admin\n"
      + "      is_mod\n"
      + "      user_title\n"
      + "      date_modified\n"
      + "      comments\n"
      + "      is_confirmed\n"
      + "      is_banned\n"
      + "      invite_sent\n"
      + "      user_info {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        first_name\n"
      + "        last_name\n"
      + "        username\n"
      + "        slug\n"
      + "        avatar_urls\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The document sent is exactly the operation definition, with no fragment text appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance; name() returns the same operation name that appears in the definition
   * text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCommunityMembers";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so variables() always returns the same
   * object.
   */
  private final GetCommunityMembers.Variables variables;

  /**
   * Only group_id is required. page, invited and limit may be null and are still stored, as null
   * entries, in the variable map.
   */
  public GetCommunityMembers(@Nonnull String group_id, @Nullable Integer page, @Nullable Boolean invited, @Nullable Integer limit) {
    // Rejects a null group_id before any Variables object exists, so a query never carries a
    // missing required ID.
    Utils.checkNotNull(group_id, "group_id == null");
    variables = new GetCommunityMembers.Variables(group_id, page, invited, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCommunityMembers.Data wrapData(GetCommunityMembers.Data data) {
    return data;
  }

  @Override
  public GetCommunityMembers.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new mapper with its own child mappers, so separate parses share no mapper
   * instances.
   */
  @Override
  public ResponseFieldMapper<GetCommunityMembers.Data> responseFieldMapper() {
    return new GetCommunityMembers.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable collector for the constructor arguments. Setters accept any value, including null, and
   * calling a setter again keeps only the last value. Nothing is validated until build().
   */
  public static final class Builder {
    private @Nonnull String group_id;

    private @Nullable Integer page;

    private @Nullable Boolean invited;

    private @Nullable Integer limit;

    Builder() {
    }

    public Builder group_id(@Nonnull String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder page(@Nullable Integer page) {
      this.page = page;
      return this;
    }

    public Builder invited(@Nullable Boolean invited) {
      this.invited = invited;
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public GetCommunityMembers build() {
      // Checks group_id here so that a Builder with no group_id fails with IllegalStateException
      // from build, instead of reaching the constructor's own null check.
      if (group_id == null) throw new IllegalStateException("group_id can't be null");
      return new GetCommunityMembers(group_id, page, invited, limit);
    }
  }

  /**
   * Root of the response. It wraps the single community_members object, which is null when the
   * response gives no value for it.
   */
  public static class Data implements Operation.Data {
    /**
     * Built on the first toString call and reused afterwards. Concurrent first calls may each
     * build the string, but the fields are final, so they build equal strings.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can be 0, so 0 in $hashCode cannot mean
     * "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    private @Nullable final Community_members community_members;

    public Data(@Nullable Community_members community_members) {
      this.community_members = community_members;
    }

    public @Nullable Community_members community_members() {
      return this.community_members;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "community_members=" + community_members
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCommunityMembers.Data) {
        GetCommunityMembers.Data that = (GetCommunityMembers.Data) o;
        // Null-aware comparison: two Data objects are equal when both wrap null or when the
        // wrapped objects are equal.
        return (this.community_members == null) ? (that.community_members == null) : this.community_members.equals(that.community_members);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For each field the hash is multiplied by 1000003 and then XORed with that field's hash,
        // and a null field adds 0. Example: with community_members null, h = 1 * 1000003 ^ 0 =
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (community_members == null) ? 0 : community_members.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag as true also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCommunityMembers.Data> {
      /**
       * Created once per Data.Mapper and reused for every read of the nested object.
       */
      final Community_members.Mapper community_membersFieldMapper = new Community_members.Mapper();

      /**
       * The field passes four arguments, each given as a variable reference ({"kind": "Variable",
       * "variableName": ...}) instead of a literal, so the runtime takes their values from
       * Variables.valueMap. The true flag marks the field as optional, meaning its value may be
       * null.
       */
      final Field[] fields = {
        Field.forObject("community_members", "community_members", new UnmodifiableMapBuilder<String, Object>(4)
          .put("group_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "group_id")
            .build())
          .put("invited", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "invited")
            .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
            .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
            .build())
          .build(), true, new Field.ObjectReader<Community_members>() {
          @Override
          public Community_members read(ResponseReader reader) throws IOException {
            // Reading the nested object is passed to the child mapper with the reader that the
            // runtime positions on that object.
            return community_membersFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetCommunityMembers.Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only entry. The value is null when the response gives none, and Data
        // accepts that.
        final Community_members community_members = (Community_members) reader.read(fields[0]);
        return new GetCommunityMembers.Data(community_members);
      }
    }
  }

  /**
   * Envelope for one page: pagination totals plus the list of member rows, each with its response
   * type name.
   */
  public static class Community_members {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private @Nonnull final String __typename;

    private @Nullable final Pagination pagination;

    /**
     * Either null or the list that the reader built, with each element produced by Result.Mapper.
     */
    private @Nullable final List<Result> result;

    public Community_members(@Nonnull String __typename, @Nullable Pagination pagination,
        @Nullable List<Result> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Pagination pagination() {
      return this.pagination;
    }

    public @Nullable List<Result> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community_members{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Community_members) {
        Community_members that = (Community_members) o;
        // __typename is compared without a null guard because it is declared non-null. A
        // Community_members built with a null type name would throw here and in hashCode.
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
        h *= 1000003;
        // Same scheme as Data.hashCode, applied to three fields in declaration order. Because each
        // step multiplies before it XORs, swapping two field values usually changes the hash.
        h ^= (pagination == null) ? 0 : pagination.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Community_members> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * The order of this array is a contract: map() reads fields[0] to fields[2] by position, so
       * reordering entries without changing map() would cast the wrong values.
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

      @Override
      @SuppressWarnings("unchecked")
      public Community_members map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        final List<Result> result = (List<Result>) reader.read(fields[2]);
        return new Community_members(__typename, pagination, result);
      }
    }
  }

  /**
   * Page totals for the member listing. Both counts are primitive ints because the mapper declares
   * them non-optional.
   */
  public static class Pagination {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private @Nonnull final String __typename;

    /**
     * Primitive int, so it cannot hold null: a Pagination always has concrete totals.
     */
    private final int total_items;

    private final int total_pages;

    public Pagination(@Nonnull String __typename, int total_items, int total_pages) {
      this.__typename = __typename;
      this.total_items = total_items;
      this.total_pages = total_pages;
    }

    public @Nonnull String __typename() {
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
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "total_items=" + total_items + ", "
          + "total_pages=" + total_pages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return this.__typename.equals(that.__typename)
         && this.total_items == that.total_items
         && this.total_pages == that.total_pages;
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
        // Integer fields are XORed in directly, because an int's hash is its own value. Example:
        // if total_items is 25, the step XORs 25 into h.
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // The field is declared non-optional (false) and the value is cast to Integer and then
        // unboxed to int, so a null value here would raise NullPointerException during mapping.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One membership row. The flag-like values is_admin, is_mod, is_confirmed, is_banned and
   * invite_sent stay as nullable Integers exactly as read, with no conversion to boolean.
   */
  public static class Result {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private @Nonnull final String __typename;

    private @Nullable final Integer id;

    private @Nullable final Integer group_id;

    private @Nullable final Integer user_id;

    private @Nullable final Integer inviter_id;

    private @Nullable final Integer is_admin;

    private @Nullable final Integer is_mod;

    private @Nullable final String user_title;

    /**
     * Stored as the raw string from the response; it is not parsed or checked here.
     */
    private @Nullable final String date_modified;

    private @Nullable final String comments;

    private @Nullable final Integer is_confirmed;

    private @Nullable final Integer is_banned;

    private @Nullable final Integer invite_sent;

    private @Nullable final User_info user_info;

    public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer group_id,
        @Nullable Integer user_id, @Nullable Integer inviter_id, @Nullable Integer is_admin,
        @Nullable Integer is_mod, @Nullable String user_title, @Nullable String date_modified,
        @Nullable String comments, @Nullable Integer is_confirmed, @Nullable Integer is_banned,
        @Nullable Integer invite_sent, @Nullable User_info user_info) {
      this.__typename = __typename;
      this.id = id;
      this.group_id = group_id;
      this.user_id = user_id;
      this.inviter_id = inviter_id;
      this.is_admin = is_admin;
      this.is_mod = is_mod;
      this.user_title = user_title;
      this.date_modified = date_modified;
      this.comments = comments;
      this.is_confirmed = is_confirmed;
      this.is_banned = is_banned;
      this.invite_sent = invite_sent;
      this.user_info = user_info;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable Integer group_id() {
      return this.group_id;
    }

    public @Nullable Integer user_id() {
      return this.user_id;
    }

    public @Nullable Integer inviter_id() {
      return this.inviter_id;
    }

    public @Nullable Integer is_admin() {
      return this.is_admin;
    }

    public @Nullable Integer is_mod() {
      return this.is_mod;
    }

    public @Nullable String user_title() {
      return this.user_title;
    }

    public @Nullable String date_modified() {
      return this.date_modified;
    }

    public @Nullable String comments() {
      return this.comments;
    }

    public @Nullable Integer is_confirmed() {
      return this.is_confirmed;
    }

    public @Nullable Integer is_banned() {
      return this.is_banned;
    }

    public @Nullable Integer invite_sent() {
      return this.invite_sent;
    }

    public @Nullable User_info user_info() {
      return this.user_info;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "group_id=" + group_id + ", "
          + "user_id=" + user_id + ", "
          + "inviter_id=" + inviter_id + ", "
          + "is_admin=" + is_admin + ", "
          + "is_mod=" + is_mod + ", "
          + "user_title=" + user_title + ", "
          + "date_modified=" + date_modified + ", "
          + "comments=" + comments + ", "
          + "is_confirmed=" + is_confirmed + ", "
          + "is_banned=" + is_banned + ", "
          + "invite_sent=" + invite_sent + ", "
          + "user_info=" + user_info
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // Equality covers all fourteen fields, with null-aware checks for every field except
        // __typename, which is declared non-null.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.group_id == null) ? (that.group_id == null) : this.group_id.equals(that.group_id))
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.inviter_id == null) ? (that.inviter_id == null) : this.inviter_id.equals(that.inviter_id))
         && ((this.is_admin == null) ? (that.is_admin == null) : this.is_admin.equals(that.is_admin))
         && ((this.is_mod == null) ? (that.is_mod == null) : this.is_mod.equals(that.is_mod))
         && ((this.user_title == null) ? (that.user_title == null) : this.user_title.equals(that.user_title))
         && ((this.date_modified == null) ? (that.date_modified == null) : this.date_modified.equals(that.date_modified))
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
         && ((this.is_confirmed == null) ? (that.is_confirmed == null) : this.is_confirmed.equals(that.is_confirmed))
         && ((this.is_banned == null) ? (that.is_banned == null) : this.is_banned.equals(that.is_banned))
         && ((this.invite_sent == null) ? (that.invite_sent == null) : this.invite_sent.equals(that.invite_sent))
         && ((this.user_info == null) ? (that.user_info == null) : this.user_info.equals(that.user_info));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR chain over fourteen fields. Each null field adds 0 to the XOR, so
        // an all-null row still hashes through its type name.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (group_id == null) ? 0 : group_id.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        h *= 1000003;
        h ^= (inviter_id == null) ? 0 : inviter_id.hashCode();
        h *= 1000003;
        h ^= (is_admin == null) ? 0 : is_admin.hashCode();
        h *= 1000003;
        h ^= (is_mod == null) ? 0 : is_mod.hashCode();
        h *= 1000003;
        h ^= (user_title == null) ? 0 : user_title.hashCode();
        h *= 1000003;
        h ^= (date_modified == null) ? 0 : date_modified.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        h ^= (is_confirmed == null) ? 0 : is_confirmed.hashCode();
        h *= 1000003;
        h ^= (is_banned == null) ? 0 : is_banned.hashCode();
        h *= 1000003;
        h ^= (invite_sent == null) ? 0 : invite_sent.hashCode();
        h *= 1000003;
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final User_info.Mapper user_infoFieldMapper = new User_info.Mapper();

      /**
       * Fourteen descriptors at indices 0 to 13. map() reads them by index in this order, so any
       * insertion here shifts every later read.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("group_id", "group_id", null, true),
        Field.forInt("user_id", "user_id", null, true),
        Field.forInt("inviter_id", "inviter_id", null, true),
        Field.forInt("is_admin", "is_admin", null, true),
        Field.forInt("is_mod", "is_mod", null, true),
        Field.forString("user_title", "user_title", null, true),
        Field.forString("date_modified", "date_modified", null, true),
        Field.forString("comments", "comments", null, true),
        Field.forInt("is_confirmed", "is_confirmed", null, true),
        Field.forInt("is_banned", "is_banned", null, true),
        Field.forInt("invite_sent", "invite_sent", null, true),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info>() {
          @Override
          public User_info read(ResponseReader reader) throws IOException {
            return user_infoFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        // The type name is read with optional set to false. Every other read on this row may
        // return null, which the constructor stores as is.
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final Integer group_id = (Integer) reader.read(fields[2]);
        final Integer user_id = (Integer) reader.read(fields[3]);
        final Integer inviter_id = (Integer) reader.read(fields[4]);
        final Integer is_admin = (Integer) reader.read(fields[5]);
        final Integer is_mod = (Integer) reader.read(fields[6]);
        final String user_title = (String) reader.read(fields[7]);
        final String date_modified = (String) reader.read(fields[8]);
        final String comments = (String) reader.read(fields[9]);
        final Integer is_confirmed = (Integer) reader.read(fields[10]);
        final Integer is_banned = (Integer) reader.read(fields[11]);
        final Integer invite_sent = (Integer) reader.read(fields[12]);
        // Nested object read through user_infoFieldMapper. It is null when the member has no user
        // info in the response.
        final User_info user_info = (User_info) reader.read(fields[13]);
        return new Result(__typename, id, group_id, user_id, inviter_id, is_admin, is_mod, user_title, date_modified, comments, is_confirmed, is_banned, invite_sent, user_info);
      }
    }
  }

  /**
   * User details nested in each member row. id is read as a string here, while the Result ids are
   * read as integers.
   */
  public static class User_info {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private @Nonnull final String __typename;

    private @Nullable final String id;

    /**
     * name and slug are declared non-null, and equals and hashCode dereference them without
     * checks.
     */
    private @Nonnull final String name;

    private @Nullable final String first_name;

    private @Nullable final String last_name;

    private @Nullable final String username;

    private @Nonnull final String slug;

    /**
     * Value of a custom scalar, typed as Object. What it holds is whatever the runtime produces
     * for CustomType.AVATARURL, and equality depends on that object's equals.
     */
    private @Nullable final Object avatar_urls;

    public User_info(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
        @Nullable String first_name, @Nullable String last_name, @Nullable String username,
        @Nonnull String slug, @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
      this.username = username;
      this.slug = slug;
      this.avatar_urls = avatar_urls;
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

    public @Nullable String username() {
      return this.username;
    }

    public @Nonnull String slug() {
      return this.slug;
    }

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_info{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "first_name=" + first_name + ", "
          + "last_name=" + last_name + ", "
          + "username=" + username + ", "
          + "slug=" + slug + ", "
          + "avatar_urls=" + avatar_urls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_info) {
        User_info that = (User_info) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.name.equals(that.name)
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && this.slug.equals(that.slug)
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls));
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (first_name == null) ? 0 : first_name.hashCode();
        h *= 1000003;
        h ^= (last_name == null) ? 0 : last_name.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= (avatar_urls == null) ? 0 : avatar_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User_info> {
      /**
       * Eight descriptors in the order that map() reads them. The last entry is a custom-type
       * field, so its value comes from the scalar type's mapping instead of a plain string or
       * number read.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true),
        Field.forString("username", "username", null, true),
        Field.forString("slug", "slug", null, false),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public User_info map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final String first_name = (String) reader.read(fields[3]);
        final String last_name = (String) reader.read(fields[4]);
        final String username = (String) reader.read(fields[5]);
        final String slug = (String) reader.read(fields[6]);
        // No cast, because the custom scalar's type is not fixed in this file.
        final Object avatar_urls = reader.read(fields[7]);
        return new User_info(__typename, id, name, first_name, last_name, username, slug, avatar_urls);
      }
    }
  }

  /**
   * Holds the four query arguments. It exposes them both through typed getters and through a
   * name-keyed map that the runtime uses when it sends the query and resolves the argument
   * references in Data.Mapper.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so entries are always listed as group_id, page, invited, limit. It is
     * transient, so Java serialization skips it. It is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String group_id;

    private final @Nullable Integer page;

    private final @Nullable Boolean invited;

    private final @Nullable Integer limit;

    /**
     * Package-private, so outside code gets a Variables only through GetCommunityMembers, whose
     * constructor has already checked group_id.
     */
    Variables(@Nonnull String group_id, @Nullable Integer page, @Nullable Boolean invited,
        @Nullable Integer limit) {
      this.group_id = group_id;
      this.page = page;
      this.invited = invited;
      this.limit = limit;
      this.valueMap.put("group_id", group_id);
      // Null values are still put into the map, so all four keys are present even when an argument
      // is unset. Example: Builder().group_id("7").build() yields group_id = "7" with page,
      // invited and limit mapped to null.
      this.valueMap.put("page", page);
      this.valueMap.put("invited", invited);
      this.valueMap.put("limit", limit);
    }

    public @Nonnull String group_id() {
      return this.group_id;
    }

    public @Nullable Integer page() {
      return this.page;
    }

    public @Nullable Boolean invited() {
      return this.invited;
    }

    public @Nullable Integer limit() {
      return this.limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy. Callers cannot change it, and since the map
      // is never changed after construction, the contents stay fixed.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}

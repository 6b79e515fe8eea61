/*
 * Describes one GraphQL query that loads a user profile together with a cover photo, a follow
 * status and the first page of followers and of followed users, then turns the JSON response into
 * immutable Java objects. Callers create an instance through the constructor or the Builder. The
 * required id and input, plus two optional integers, go into Variables, whose valueMap supplies
 * the query variables. When a response arrives, responseFieldMapper hands out a Data.Mapper, which
 * reads the five top-level fields in a fixed order and passes each nested object to its own
 * Mapper. Every response class caches its toString text and hash code after the first computation.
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
import type.ProfilePhotoInput;

/**
 * Implements the Apollo Query contract: the query text, its variables, the response mapper and the
 * operation name all come from this class. Data is both the raw and the wrapped result type, so no
 * conversion happens between them. The only instance state is the final variables field, so a
 * query object does not change after construction.
 */
public final class GetUserProfile implements Query<GetUserProfile.Data, GetUserProfile.Data, GetUserProfile.Variables> {
  /**
   * The query text sent to the server, with five root fields. get_user is aliased to user, which
   * is why the Data mapper reads it under the response name user. followers and following both
   * request the fixed page 1. following passes $leader_id as its follower_id argument, so both
   * lists are keyed by the same integer: with leader_id 7, followers is queried with leader_id 7
   * and following with follower_id 7. Every selection asks for __typename, which the mappers read
   * as a required string.
   */
  public static final String OPERATION_DEFINITION =
      "query GetUserProfile($id: ID!, $input: ProfilePhotoInput!, $leader_id: Int, $follower_id: Int) {\n"
      + "  user: get_user(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    first_name\n"
      + "    last_name\n"
      + "    avatar_urls\n"
      + "    email\n"
      + "    is_admin\n"
      + "  }\n"
      + "  get_profile_coverphoto(input: $input) {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  is_followed(leader_id: $leader_id, follower_id: $follower_id) {\n"
      + "    __typename\n"
      + "    follow_status\n"
      + "  }\n"
      + "  followers: followers(leader_id: $leader_id, page: 1) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      leader_id\n"
      + "      follower_id\n"
      + "      follower {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        avatar_urls\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  following: following(follower_id: $leader_id, page: 1) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      leader_id\n"
      + "      follower_id\n"
      + "      leader {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        avatar_urls\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Equal to the definition itself, so queryDocument returns exactly the text above with nothing
   * appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Constant name returned by name(); one shared instance serves every query object because it
   * holds no state.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserProfile";
    }
  };

  /**
   * Holds the four inputs; it is set once in the constructor and returned unchanged by
   * variables().
   */
  private final GetUserProfile.Variables variables;

  /**
   * id and input must not be null; leader_id and follower_id may be null and are then passed on as
   * null variable values.
   */
  public GetUserProfile(@Nonnull String id, @Nonnull ProfilePhotoInput input,
      @Nullable Integer leader_id, @Nullable Integer follower_id) {
    // Both checks run before Variables is built, so a null required argument fails here instead of
    // producing a query with a missing variable.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(input, "input == null");
    // Variables records the arguments in a map in the order id, input, leader_id, follower_id.
    variables = new GetUserProfile.Variables(id, input,leader_id,follower_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetUserProfile.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Each Mapper builds its own child mappers and Field
   * table, so two calls share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<GetUserProfile.Data> responseFieldMapper() {
    return new GetUserProfile.Data.Mapper();
  }

  /**
   * Data already is the wrapped type, so the parsed result is returned as is.
   */
  @Override
  public GetUserProfile.Data wrapData(GetUserProfile.Data data) {
    return data;
  }

  /**
   * Entry point for the Builder. The Builder constructor is package-private, so code outside this
   * package must start here.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable collector for the four arguments. Setters return the builder for chaining and may be
   * called in any order or repeatedly, with the last value winning; nothing is checked until
   * build.
   */
  public static final class Builder {
    private @Nonnull String id;

    private @Nonnull ProfilePhotoInput input;

    private @Nullable Integer leader_id;

    private @Nullable Integer follower_id;

    Builder() {
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder input(@Nonnull ProfilePhotoInput input) {
      this.input = input;
      return this;
    }

    /**
     * Passing null clears a value set earlier, since null is allowed for this argument.
     */
    public Builder leader_id(@Nullable Integer leader_id) {
      this.leader_id = leader_id;
      return this;
    }

    public Builder follower_id(@Nullable Integer follower_id) {
      this.follower_id = follower_id;
      return this;
    }

    /**
     * Fails with IllegalStateException when id or input was never set or was set to null; the two
     * optional integers may stay null. Each successful call creates a new query object, so one
     * builder can produce several queries.
     */
    public GetUserProfile build() {
      if (id == null) throw new IllegalStateException("id can't be null");
      if (input == null) throw new IllegalStateException("input can't be null");
      return new GetUserProfile(id, input, leader_id,follower_id);
    }
  }

  /**
   * Query variables in the form the Apollo runtime reads them: typed accessors for callers and
   * valueMap for building the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keyed by the GraphQL variable names used in the query text. A LinkedHashMap keeps insertion
     * order and accepts the null values of the optional integers. The map is transient, so Java
     * serialization skips it and writes only the four fields below.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String id;

    private final @Nonnull ProfilePhotoInput input;

    private final @Nullable Integer leader_id;

    private final @Nullable Integer follower_id;

    /**
     * Package-private, so instances come only from the GetUserProfile constructor, which has
     * already rejected a null id or input.
     */
    Variables(@Nonnull String id, @Nonnull ProfilePhotoInput input, @Nullable Integer leader_id,
        @Nullable Integer follower_id) {
      this.id = id;
      this.input = input;
      this.leader_id = leader_id;
      this.follower_id = follower_id;
      // The keys must match the $-names in OPERATION_DEFINITION; a renamed key would leave that
      // variable unset in the request.
      this.valueMap.put("id", id);
      this.valueMap.put("input", input);
      // A null leader_id is stored as an entry with a null value, not left out, so the key is
      // present either way; the same holds for follower_id.
      this.valueMap.put("leader_id", leader_id);
      this.valueMap.put("follower_id", follower_id);
    }

    public @Nonnull String id() {
      return id;
    }

    public @Nonnull ProfilePhotoInput input() {
      return input;
    }

    public @Nullable Integer leader_id() {
      return leader_id;
    }

    public @Nullable Integer follower_id() {
      return follower_id;
    }

    /**
     * Returns a read-only view of the same map, so callers cannot add, remove or replace variables
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response, holding one object per top-level field of the query. Only user is
   * declared non-null; the other four may be null, since their Field entries are marked optional.
   */
  public static class Data implements Operation.Data {
    private final @Nonnull User user;

    private final @Nullable Get_profile_coverphoto get_profile_coverphoto;

    private final @Nullable Is_followed is_followed;

    private final @Nullable Followers followers;

    private final @Nullable Following following;

    /**
     * Cached toString result; null until the first toString call.
     */
    private volatile String $toString;

    /**
     * Holds the cached hash and is meaningful only once $hashCodeMemoized is true, because 0 is
     * also a possible hash value.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull User user, @Nullable Get_profile_coverphoto get_profile_coverphoto, @Nullable Is_followed is_followed, @Nullable Followers followers, @Nullable Following following) {
      this.user = user;
      this.get_profile_coverphoto = get_profile_coverphoto;
      this.is_followed = is_followed;
      this.followers = followers;
      this.following = following;
    }

    public @Nonnull User user() {
      return this.user;
    }

    public @Nullable Get_profile_coverphoto get_profile_coverphoto() {
      return this.get_profile_coverphoto;
    }
    public @Nullable Is_followed is_followed() {
      return this.is_followed;
    }


    public @Nullable Followers followers() {
      return this.followers;
    }

    public @Nullable Following following() {
      return this.following;
    }

    /**
     * Built once and then reused. Two threads may both build it on first use; the fields are final
     * references, so both compute the same text and the later write simply replaces the earlier
     * one.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user + ", "
          + "get_profile_coverphoto=" + get_profile_coverphoto + ", "
          + "is_followed=" + is_followed + ", "
          + "followers=" + followers + ", "
          + "following=" + following
          + "}";
      }
      return $toString;
    }

    /**
     * Value equality over all five fields; null, or an object of any other class, fails the
     * instanceof test and gives false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserProfile.Data) {
        GetUserProfile.Data that = (GetUserProfile.Data) o;
        // user is compared directly, relying on its non-null contract. The other four treat two
        // nulls as equal and a null against a non-null as different.
        return this.user.equals(that.user)
         && ((this.get_profile_coverphoto == null) ? (that.get_profile_coverphoto == null) : this.get_profile_coverphoto.equals(that.get_profile_coverphoto))
         && ((this.is_followed == null) ? (that.is_followed == null) : this.is_followed.equals(that.is_followed))
         && ((this.followers == null) ? (that.followers == null) : this.followers.equals(that.followers))
         && ((this.following == null) ? (that.following == null) : this.following.equals(that.following));
      }
      return false;
    }

    /**
     * Combines the five field hashes by multiplying by 1000003 and XOR-ing in the next hash each
     * time, with null fields contributing 0; int overflow simply wraps. Instances that are equal
     * under equals get equal hashes, as the equals contract requires.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example with only user set, whose hash is u. h becomes 1000003, then 1000003 XOR
        // u. Each of the four null fields then multiplies by 1000003 and XORs 0, giving (1000003
        // XOR u) times 1000003 to the fourth power, in wrapping int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= this.user.hashCode();
        h *= 1000003;
        h ^= (get_profile_coverphoto == null) ? 0 : this.get_profile_coverphoto.hashCode();
        h *= 1000003;
        h ^= (is_followed == null) ? 0 : this.is_followed.hashCode();
        h *= 1000003;
        h ^= (followers == null) ? 0 : this.followers.hashCode();
        h *= 1000003;
        h ^= (following == null) ? 0 : this.following.hashCode();
        // The hash is written before the flag. Both are volatile, so a thread that sees the flag
        // as true also sees the stored hash, never the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the top-level response into Data. The Field table and the child mappers are created
     * once per Mapper instance and reused for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserProfile.Data> {
      /**
       * One child mapper per object field; the ObjectReader callbacks in fields delegate to these.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Get_profile_coverphoto.Mapper get_profile_coverphotoFieldMapper = new Get_profile_coverphoto.Mapper();


      final Is_followed.Mapper is_followedFieldMapper = new Is_followed.Mapper();


      final Followers.Mapper followersFieldMapper = new Followers.Mapper();


      final Following.Mapper followingFieldMapper = new Following.Mapper();

      /**
       * Describes the five top-level fields in the order map reads them. Each entry gives the
       * response name, the schema field name, the arguments, whether the field is optional, and a
       * reader for the nested object. For user, the response name differs from the schema name
       * get_user because of the alias, and optional is false; the other four are optional. An
       * argument entry such as id maps to kind Variable and variableName id, meaning its value
       * comes from the variable of that name.
       */
      final Field[] fields = {
        Field.forObject("user", "get_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
          .build(), false, new Field.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) throws IOException {
            // The reader handed in here is the one Apollo passes for the nested user object;
            // parsing it is left to User.Mapper.
            return userFieldMapper.map(reader);
          }
        }),
        Field.forObject("get_profile_coverphoto", "get_profile_coverphoto", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable").put("variableName", "input").build()).build(), true, new Field.ObjectReader<Get_profile_coverphoto>() {
          @Override
          public Get_profile_coverphoto read(ResponseReader reader) throws IOException {
            // get_profile_coverphoto takes its single input argument from the input variable,
            // which the constructor guarantees is non-null.
            return get_profile_coverphotoFieldMapper.map(reader);
          }
        }),
        Field.forObject("is_followed", "is_followed", new UnmodifiableMapBuilder<String, Object>(2).put("follower_id", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable").put("variableName", "follower_id").build())
            .put("leader_id", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable").put("variableName", "leader_id").build()).build(), true,
            new Field.ObjectReader<Is_followed>() {
          @Override
          public Is_followed read(ResponseReader reader) throws IOException {
            // is_followed binds two arguments, follower_id and leader_id, each to the variable of
            // the same name; either value may be null if the caller left it unset.
            return is_followedFieldMapper.map(reader);
          }
        }),
        Field.forObject("followers", "followers", new UnmodifiableMapBuilder<String, Object>(2).put("leader_id",
            new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "leader_id").build())
                .put("page", "1.0").build(), true, new Field.ObjectReader<Followers>() {
          @Override
          public Followers read(ResponseReader reader) throws IOException {
            // followers binds leader_id to the leader_id variable and records page as the fixed
            // string 1.0, matching the literal page 1 in the query text rather than a variable.
            return followersFieldMapper.map(reader);
          }
        }),
        Field.forObject("following", "following", new UnmodifiableMapBuilder<String, Object>(2).put("follower_id",
            new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "leader_id").build())
                .put("page", "1.0").build(), true, new Field.ObjectReader<Following>() {
          @Override
          public Following read(ResponseReader reader) throws IOException {
            // following binds its follower_id argument to the leader_id variable, matching the
            // query text, so a caller who sets only leader_id still gets both lists for that user.
            return followingFieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads fields[0] to fields[4] in array order and casts each result to its class. The index
       * used for each cast must stay in step with the entry's position in fields, or a mismatched
       * non-null value throws ClassCastException.
       */
      @Override
      public GetUserProfile.Data map(ResponseReader reader) throws IOException {
        final User user = (User) reader.read(fields[0]);
        final Get_profile_coverphoto get_profile_coverphoto = (Get_profile_coverphoto) reader.read(fields[1]);
        final Is_followed is_followed = (Is_followed) reader.read(fields[2]);
        final Followers followers = (Followers) reader.read(fields[3]);
        final Following following = (Following) reader.read(fields[4]);

        // Optional fields that came back null are passed through as null.
        return new GetUserProfile.Data(user, get_profile_coverphoto, is_followed, followers, following);
      }
    }
  }

  /**
   * Holds the followers root field: a pagination summary and the list of follow records on page 1.
   */
  public static class Followers {
    private final @Nonnull String __typename;

    private final @Nullable Pagination pagination;

    /**
     * One Result per follow record. It is null when the list comes back null, and the constructor
     * stores the list it is given without copying it.
     */
    private final @Nullable List<Result> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Followers(@Nonnull String __typename, @Nullable Pagination pagination, @Nullable List<Result> result) {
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

    /**
     * Cached after the first call, like Data.toString; the text for result comes from the list's
     * own toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Followers{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    /**
     * result is compared through List.equals, so two lists match only when they hold equal
     * elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Followers) {
        Followers that = (Followers) o;
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    /**
     * Same multiply-and-XOR scheme as Data; the list hash comes from List.hashCode, which depends
     * on element order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (pagination == null) ? 0 : this.pagination.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : this.result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Parses a followers object: __typename as a required string, pagination as an optional
     * object, and result as an optional list whose elements each go through Result.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Followers> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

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
            // Invoked once per list element, each time with a reader over that element.
            return resultFieldMapper.map(reader);
          }
        })
      };

      /**
       * The unchecked warning covers the cast of the list read from fields[2] to List<Result>; its
       * elements are Result objects because the list Field's reader produces them.
       */
      @Override
      @SuppressWarnings("unchecked")
      public Followers map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        final List<Result> result = (List<Result>) reader.read(fields[2]);

        return new Followers(__typename, pagination, result);
      }
    }
  }

  /**
   * Same shape as Followers, but the types Pagination1 and Result1 keep the following records
   * apart from the followers ones; Result1 carries a leader object where Result carries a
   * follower.
   */
  public static class Following {
    private final @Nonnull String __typename;

    private final @Nullable Pagination1 pagination;

    private final @Nullable List<Result1> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Following(@Nonnull String __typename, @Nullable Pagination1 pagination, @Nullable List<Result1> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Pagination1 pagination() {
      return this.pagination;
    }

    public @Nullable List<Result1> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Following{"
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
      if (o instanceof Following) {
        Following that = (Following) o;
        // Compares exactly like Followers.equals; the instanceof test means a Followers object
        // never equals a Following object, even with identical contents.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (pagination == null) ? 0 : this.pagination.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : this.result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mirrors Followers.Mapper with Pagination1.Mapper and Result1.Mapper, so each following
     * element is parsed with a nested leader instead of a follower.
     */
    public static final class Mapper implements ResponseFieldMapper<Following> {
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination1>() {
          @Override
          public Pagination1 read(ResponseReader reader) throws IOException {
            return pagination1FieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result1>() {
          @Override
          public Result1 read(ResponseReader reader) throws IOException {
            // Runs once per element of the result list.
            return result1FieldMapper.map(reader);
          }
        })
      };

      @Override
      @SuppressWarnings("unchecked")
      public Following map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination1 pagination = (Pagination1) reader.read(fields[1]);
        // Unchecked cast, as in Followers.Mapper; the list holds the Result1 objects produced by
        // the reader above.
        final List<Result1> result = (List<Result1>) reader.read(fields[2]);

        return new Following(__typename, pagination, result);
      }
    }
  }

  /**
   * Result of the is_followed root field: a type name plus an optional follow_status string.
   */
  public static class Is_followed {
    private final @Nonnull String __typename;

    /**
     * Kept as the raw string the server sent; this class does not interpret the value.
     */
    private final @Nullable String follow_status;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Is_followed(@Nonnull String __typename, @Nullable String follow_status) {
      this.__typename = __typename;
      this.follow_status = follow_status;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String follow_status() {
      return this.follow_status;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Is_followed{"
          + "__typename=" + __typename + ", "
          + "follow_status=" + follow_status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Is_followed) {
        Is_followed that = (Is_followed) o;
        return this.__typename.equals(that.__typename)
         && ((this.follow_status == null) ? (that.follow_status == null) : this.follow_status.equals(that.follow_status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with follow_status null and __typename hashing to t: h becomes 1000003 XOR
      // t, is multiplied by 1000003, then XORed with 0. The XOR leaves the product unchanged, so
      // the result is (1000003 XOR t) times 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (follow_status == null) ? 0 : this.follow_status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads two string fields in order; only __typename is required.
     */
    public static final class Mapper implements ResponseFieldMapper<Is_followed> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("follow_status", "follow_status", null, true)
      };

      @Override
      public Is_followed map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String follow_status = (String) reader.read(fields[1]);
        return new Is_followed(__typename, follow_status);
      }
    }
  }

  /**
   * Result of get_profile_coverphoto: a type name and an optional url string, stored as received.
   */
  public static class Get_profile_coverphoto {
    private final @Nonnull String __typename;

    private final @Nullable String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Get_profile_coverphoto(@Nonnull String __typename, @Nullable String url) {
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
        $toString = "Get_profile_coverphoto{"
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
      if (o instanceof Get_profile_coverphoto) {
        Get_profile_coverphoto that = (Get_profile_coverphoto) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then url; the url field is optional, so it may come back null.
     */
    public static final class Mapper implements ResponseFieldMapper<Get_profile_coverphoto> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("url", "url", null, true)
      };

      @Override
      public Get_profile_coverphoto map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String url = (String) reader.read(fields[1]);
        return new Get_profile_coverphoto(__typename, url);
      }
    }
  }

  /**
   * One follow record in the followers list: three optional integer ids and the nested follower
   * object.
   */
  public static class Result {
    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable Integer leader_id;

    private final @Nullable Integer follower_id;

    /**
     * Parsed by Follower.Mapper; null when the record has no follower object.
     */
    private final @Nullable Follower follower;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer leader_id, @Nullable Integer follower_id, @Nullable Follower follower) {
      this.__typename = __typename;
      this.id = id;
      this.leader_id = leader_id;
      this.follower_id = follower_id;
      this.follower = follower;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable Integer leader_id() {
      return this.leader_id;
    }

    public @Nullable Integer follower_id() {
      return this.follower_id;
    }

    public @Nullable Follower follower() {
      return this.follower;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "leader_id=" + leader_id + ", "
          + "follower_id=" + follower_id + ", "
          + "follower=" + follower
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
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.leader_id == null) ? (that.leader_id == null) : this.leader_id.equals(that.leader_id))
         && ((this.follower_id == null) ? (that.follower_id == null) : this.follower_id.equals(that.follower_id))
         && ((this.follower == null) ? (that.follower == null) : this.follower.equals(that.follower));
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
        h *= 1000003;
        h ^= (leader_id == null) ? 0 : this.leader_id.hashCode();
        h *= 1000003;
        h ^= (follower_id == null) ? 0 : this.follower_id.hashCode();
        h *= 1000003;
        h ^= (follower == null) ? 0 : this.follower.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, the three integers and the nested follower, in that order. The integers
     * arrive as Integer and stay boxed, so an absent value can be null.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Follower.Mapper followerFieldMapper = new Follower.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("leader_id", "leader_id", null, true),
        Field.forInt("follower_id", "follower_id", null, true),
        Field.forObject("follower", "follower", null, true, new Field.ObjectReader<Follower>() {
          @Override
          public Follower read(ResponseReader reader) throws IOException {
            return followerFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final Integer leader_id = (Integer) reader.read(fields[2]);
        final Integer follower_id = (Integer) reader.read(fields[3]);
        // fields[4] hands the nested object to followerFieldMapper through the ObjectReader above.
        final Follower follower = (Follower) reader.read(fields[4]);

        return new Result(__typename, id, leader_id, follower_id, follower);
      }
    }
  }

  /**
   * Paging summary for the followers list; total_items and total_pages are required and held as
   * primitive ints.
   */
  public static class Pagination {
    private final @Nonnull String __typename;

    /**
     * Primitive int, so equals compares it with == and hashCode XORs in the value itself.
     */
    private final int total_items;

    private final int total_pages;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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
      // Worked example with __typename hashing to t, 5 items and 1 page: h = 1000003 XOR t, times
      // 1000003, XOR 5, times 1000003, XOR 1, all in wrapping int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.total_items;
        h *= 1000003;
        h ^= this.total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Both counts are declared non-optional, so the reader treats them as required values.
     */
    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // The Integer from the reader is unboxed into an int here; a null at this point would
        // throw NullPointerException instead of yielding 0.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * Field-for-field copy of Pagination, kept as a separate type for the following list. A
   * Pagination and a Pagination1 never equal each other, because each equals tests its own class
   * with instanceof.
   */
  public static class Pagination1 {
    private final @Nonnull String __typename;

    private final int total_items;

    private final int total_pages;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Pagination1(@Nonnull String __typename, int total_items, int total_pages) {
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
        $toString = "Pagination1{"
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
      if (o instanceof Pagination1) {
        Pagination1 that = (Pagination1) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.total_items;
        h *= 1000003;
        h ^= this.total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // Unboxed as in Pagination.Mapper, so the same null rule applies.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * User summary nested in each following record, with a required name and an optional id read as
   * a string.
   */
  public static class Leader {
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nonnull String name;

    /**
     * Typed Object because avatar_urls is read as the custom scalar CustomType.AVATARURL. Its Java
     * class is set by the adapter registered for that scalar, and equals and hashCode defer to
     * that class.
     */
    private final @Nullable Object avatar_urls;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Leader(@Nonnull String __typename, @Nullable String id, @Nonnull String name, @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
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

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Leader{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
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
      if (o instanceof Leader) {
        Leader that = (Leader) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.name.equals(that.name)
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls));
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
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (avatar_urls == null) ? 0 : this.avatar_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and name as required strings, id as an optional string, and avatar_urls
     * through the custom-type path.
     */
    public static final class Mapper implements ResponseFieldMapper<Leader> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public Leader map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        // No cast: the custom scalar value is kept as whatever object the reader returns.
        final Object avatar_urls = reader.read(fields[3]);
        return new Leader(__typename, id, name, avatar_urls);
      }
    }
  }

  /**
   * One follow record in the following list; identical to Result except that the nested object is
   * a Leader.
   */
  public static class Result1 {
    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable Integer leader_id;

    private final @Nullable Integer follower_id;

    private final @Nullable Leader leader;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Result1(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer leader_id, @Nullable Integer follower_id, @Nullable Leader leader) {
      this.__typename = __typename;
      this.id = id;
      this.leader_id = leader_id;
      this.follower_id = follower_id;
      this.leader = leader;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable Integer leader_id() {
      return this.leader_id;
    }

    public @Nullable Integer follower_id() {
      return this.follower_id;
    }

    public @Nullable Leader leader() {
      return this.leader;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "leader_id=" + leader_id + ", "
          + "follower_id=" + follower_id + ", "
          + "leader=" + leader
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result1) {
        Result1 that = (Result1) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.leader_id == null) ? (that.leader_id == null) : this.leader_id.equals(that.leader_id))
         && ((this.follower_id == null) ? (that.follower_id == null) : this.follower_id.equals(that.follower_id))
         && ((this.leader == null) ? (that.leader == null) : this.leader.equals(that.leader));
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
        h *= 1000003;
        h ^= (leader_id == null) ? 0 : this.leader_id.hashCode();
        h *= 1000003;
        h ^= (follower_id == null) ? 0 : this.follower_id.hashCode();
        h *= 1000003;
        h ^= (leader == null) ? 0 : this.leader.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the same five fields as Result.Mapper, the last one through Leader.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Result1> {
      final Leader.Mapper leaderFieldMapper = new Leader.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("leader_id", "leader_id", null, true),
        Field.forInt("follower_id", "follower_id", null, true),
        Field.forObject("leader", "leader", null, true, new Field.ObjectReader<Leader>() {
          @Override
          public Leader read(ResponseReader reader) throws IOException {
            return leaderFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final Integer leader_id = (Integer) reader.read(fields[2]);
        final Integer follower_id = (Integer) reader.read(fields[3]);
        // The nested leader object is parsed by leaderFieldMapper through the reader in fields[4].
        final Leader leader = (Leader) reader.read(fields[4]);

        return new Result1(__typename, id, leader_id, follower_id, leader);
      }
    }
  }

  /**
   * User summary nested in each followers record; it has the same fields as Leader but is a
   * separate type, so followers and following entries stay distinct.
   */
  public static class Follower {
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nonnull String name;

    private final @Nullable Object avatar_urls;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Follower(@Nonnull String __typename, @Nullable String id, @Nonnull String name, @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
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

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Follower{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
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
      if (o instanceof Follower) {
        Follower that = (Follower) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.name.equals(that.name)
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls));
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
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (avatar_urls == null) ? 0 : this.avatar_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same four fields as Leader.Mapper, read in the same order.
     */
    public static final class Mapper implements ResponseFieldMapper<Follower> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public Follower map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final Object avatar_urls = reader.read(fields[3]);
        return new Follower(__typename, id, name, avatar_urls);
      }
    }
  }

  /**
   * Profile returned for the aliased get_user field; __typename and name are required and the
   * other six fields are optional.
   */
  public static class User {
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nonnull String name;

    private final @Nullable String first_name;

    private final @Nullable String last_name;

    private final @Nullable Object avatar_urls;

    private final @Nullable String email;

    /**
     * Read with forInt and kept as a nullable Integer; no conversion to boolean is done.
     */
    private final @Nullable Integer is_admin;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public User(@Nonnull String __typename, @Nullable String id, @Nonnull String name, @Nullable String first_name, @Nullable String last_name, @Nullable Object avatar_urls, @Nullable String email, @Nullable Integer is_admin) {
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
          + "is_admin=" + is_admin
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
        // name is compared without a null check, like __typename, relying on the non-null contract
        // the Mapper declares by marking both fields required.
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (first_name == null) ? 0 : this.first_name.hashCode();
        h *= 1000003;
        h ^= (last_name == null) ? 0 : this.last_name.hashCode();
        h *= 1000003;
        h ^= (avatar_urls == null) ? 0 : this.avatar_urls.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (is_admin == null) ? 0 : this.is_admin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Eight fields, read in the order of the user selection in the query text; the indices used in
     * map must match positions in this array.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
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

      @Override
      public User map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final String first_name = (String) reader.read(fields[3]);
        final String last_name = (String) reader.read(fields[4]);
        // Custom scalar kept uncast as Object, as in Leader and Follower.
        final Object avatar_urls = reader.read(fields[5]);
        final String email = (String) reader.read(fields[6]);
        // Cast to Integer; the value may be null, since the field is marked optional.
        final Integer is_admin = (Integer) reader.read(fields[7]);
        return new User(__typename, id, name, first_name, last_name, avatar_urls, email, is_admin);
      }
    }
  }
}

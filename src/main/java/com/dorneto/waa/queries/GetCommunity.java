/*
 * Describes a GraphQL query that fetches a community by its ID and asks whether a given user is a
 * member. The constructor and Builder pass both ints into Variables, whose valueMap supplies $id
 * and $user_id. Data.Mapper builds an empty Data without reading the reply, so the requested id
 * and is_member values are not exposed.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetCommunity implements Query<GetCommunity.Data, GetCommunity.Data, GetCommunity.Variables> {
  public static final String OPERATION_DEFINITION = "query GetCommunity($id: Int!, $user_id: Int!) {\n"
      + "  get_community(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    is_member(user_id: $user_id)\n"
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

  /**
   * Both arguments are primitives, so no null check is needed.
   */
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
    /**
     * Ints default to 0, so build() without setter calls sends id 0 and user_id 0.
     */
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
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only the map is kept, with no accessor per value; $user_id feeds the is_member argument, not
     * get_community.
     */
    Variables(int id, int user_id) {
      this.valueMap.put("id", id);
      this.valueMap.put("user_id", user_id);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Nothing reads the community from this operation (ApiHelper.getCommunity has no caller).
   */
  public static class Data implements Operation.Data {
    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Leaves the reader untouched and returns a new Data with no fields on every call.
        return new Data();
      }
    }
  }
}

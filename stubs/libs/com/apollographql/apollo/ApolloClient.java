// Stand-in replacement for the Apollo Android client of the generated classes' era (the served
// versions lack api.Field, ResponseReader.read(Field) and cache.normalized.CacheControl that they call).
package com.apollographql.apollo;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.cache.normalized.CacheControl;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ApolloClient {
  private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

  private final String serverUrl;
  private final OkHttpClient okHttpClient;

  private ApolloClient(String serverUrl, OkHttpClient okHttpClient) {
    this.serverUrl = serverUrl;
    this.okHttpClient = okHttpClient;
  }

  public static Builder builder() {
    return new Builder();
  }

  public <D extends Operation.Data, T, V extends Operation.Variables> ApolloCall<T> query(Query<D, T, V> query) {
    return new RealCall<>(query);
  }

  public <D extends Operation.Data, T, V extends Operation.Variables> ApolloCall<T> mutate(Mutation<D, T, V> mutation) {
    return new RealCall<>(mutation);
  }

  public static final class Builder {
    private String serverUrl;
    private OkHttpClient okHttpClient;

    public Builder serverUrl(String serverUrl) {
      this.serverUrl = serverUrl;
      return this;
    }

    public Builder okHttpClient(OkHttpClient okHttpClient) {
      this.okHttpClient = okHttpClient;
      return this;
    }

    /**
     * This stub builds with whatever was set and checks nothing, so a missing server URL or OkHttp
     * client only fails once a call is enqueued, whereas the Apollo builder rejects a missing
     * server URL at build time.
     */
    public ApolloClient build() {
      return new ApolloClient(serverUrl, okHttpClient);
    }
  }

  private final class RealCall<D extends Operation.Data, T, V extends Operation.Variables> implements ApolloCall<T> {
    private final Operation<D, T, V> operation;
    private volatile Call httpCall;
    private volatile boolean canceled;

    RealCall(Operation<D, T, V> operation) {
      this.operation = operation;
    }

    @Override
    public ApolloCall<T> cacheControl(CacheControl cacheControl) {
      // The cache setting is ignored and every call goes straight to the network, unlike Apollo,
      // which applies it to its normalized cache.
      return this;
    }

    @Override
    public void enqueue(final ApolloCall.Callback<T> callback) {
      Map<String, Object> body = new LinkedHashMap<>();
      body.put("query", operation.queryDocument());
      body.put("variables", new LinkedHashMap<>(operation.variables().valueMap()));
      body.put("operationName", operation.name().name());
      Request request = new Request.Builder().url(serverUrl).post(RequestBody.create(JSON, new Gson().toJson(body))).build();
      httpCall = okHttpClient.newCall(request);
      httpCall.enqueue(new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          if (!canceled) callback.onFailure(new ApolloException("Failed to execute http call", e));
        }

        @Override
        public void onResponse(Call call, okhttp3.Response httpResponse) {
          Response<T> response;
          try (ResponseBody responseBody = httpResponse.body()) {
            // A non-2xx status reaches onFailure as a plain ApolloException wrapping an
            // IOException, where Apollo reports it as its ApolloHttpException subclass.
            if (!httpResponse.isSuccessful()) throw new IOException("HTTP " + httpResponse.code() + " " + httpResponse.message());
            response = parse(new JsonParser().parse(responseBody.string()).getAsJsonObject());
          } catch (IOException | RuntimeException e) {
            if (!canceled) callback.onFailure(new ApolloException("Failed to read the response", e));
            return;
          }
          if (!canceled) callback.onResponse(response);
        }
      });
    }

    private Response<T> parse(JsonObject json) throws IOException {
      List<Response.Error> errors = new ArrayList<>();
      if (json.has("errors") && json.get("errors").isJsonArray()) {
        for (JsonElement error : json.getAsJsonArray("errors")) {
          JsonElement message = error.isJsonObject() ? error.getAsJsonObject().get("message") : null;
          errors.add(new Response.Error(message == null || message.isJsonNull() ? null : message.getAsString()));
        }
      }
      JsonElement data = json.get("data");
      D mapped = data == null || data.isJsonNull() ? null
          : operation.responseFieldMapper().map(new JsonResponseReader(data.getAsJsonObject(), !errors.isEmpty()));
      return new Response<>(operation, mapped == null ? null : operation.wrapData(mapped), errors);
    }

    @Override
    public void cancel() {
      canceled = true;
      if (httpCall != null) httpCall.cancel();
    }
  }

  /** Reads one JSON object; with errors in the response a missing required field reads as null. */
  private static final class JsonResponseReader implements ResponseReader {
    private final JsonObject object;
    private final boolean hasErrors;

    JsonResponseReader(JsonObject object, boolean hasErrors) {
      this.object = object;
      this.hasErrors = hasErrors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T read(Field field) throws IOException {
      JsonElement value = object.get(field.responseName);
      if (value == null || value.isJsonNull()) {
        if (!field.optional && !hasErrors) throw new IOException("missing value for required field " + field.responseName);
        return null;
      }
      switch (field.type) {
        case STRING:
          return (T) value.getAsString();
        case INT:
          return (T) Integer.valueOf(value.getAsInt());
        case OBJECT:
          return (T) field.objectReader.read(new JsonResponseReader(value.getAsJsonObject(), hasErrors));
        case LIST:
          List<Object> list = new ArrayList<>();
          for (JsonElement item : value.getAsJsonArray()) {
            list.add(item.isJsonNull() ? null : field.objectReader.read(new JsonResponseReader(item.getAsJsonObject(), hasErrors)));
          }
          return (T) list;
        default:
          if (!value.isJsonPrimitive()) return (T) value.toString();
          JsonPrimitive primitive = value.getAsJsonPrimitive();
          return (T) (primitive.isString() ? primitive.getAsString() : primitive.isBoolean() ? primitive.getAsBoolean() : primitive.getAsNumber());
      }
    }
  }
}

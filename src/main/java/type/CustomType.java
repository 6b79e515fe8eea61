// Missing generated enum: the custom scalars the queries read with Field.forCustomType, in the shape
// of the Apollo Android client of the generated classes' era (stand-in in stubs/libs).
package type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  AVATARURL {
    public String typeName() {
      return "AvatarURL";
    }

    public Class javaType() {
      return Object.class;
    }
  },

  STRIPHTML {
    public String typeName() {
      return "StripHTML";
    }

    public Class javaType() {
      return Object.class;
    }
  },

  RENDERED {
    public String typeName() {
      return "Rendered";
    }

    public Class javaType() {
      return Object.class;
    }
  },

  ARRAYVALUE {
    public String typeName() {
      return "ArrayValue";
    }

    public Class javaType() {
      return Object.class;
    }
  }
}

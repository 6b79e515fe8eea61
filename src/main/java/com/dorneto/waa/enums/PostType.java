/*
 * Lists five kinds of post as plain constants with no fields or behavior.
 */
package com.dorneto.waa.enums;

public enum PostType {

    Normal,Promote,ShareArticle,Group,Update
}

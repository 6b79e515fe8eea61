/*
 * Lists four kinds of clickable text as plain constants without behavior.
 */
package com.dorneto.waa.enums;

public enum TextClickType {

    Hashtag, Mention, ContinueReading, Post
}

/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.bramerel.mirror.frame.editor.activity.photo_mirror;

public abstract class PhotoMirrorBase {
}

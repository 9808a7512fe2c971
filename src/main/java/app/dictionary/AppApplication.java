/*
 * Application class with no members of its own; all behaviour comes from BaseType.
 */
package app.dictionary;

import base.BaseType;

public final class AppApplication extends BaseType {
}

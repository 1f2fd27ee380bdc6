// Stand-in for the host platform's SDK marker annotation; here it only marks types.
package kd.sdk.annotation;

public @interface SdkDeprecated {
}

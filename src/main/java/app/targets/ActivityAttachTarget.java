/*
 * Declares no methods, so implementing it only marks a type.
 */
package app.targets;

public interface ActivityAttachTarget {
}

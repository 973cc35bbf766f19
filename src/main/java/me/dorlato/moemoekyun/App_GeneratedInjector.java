/*
 * Declares an empty public interface, so implementing it adds no methods.
 */
package me.dorlato.moemoekyun;

public interface App_GeneratedInjector {
}

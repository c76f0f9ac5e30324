// Stand-in for the host platform's pair.
package gama.core.util;

public record GamaPair<K, V>(K key, V value) {}

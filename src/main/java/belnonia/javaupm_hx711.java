/*
 * Declares an empty public class with no members or behavior.
 */
package belnonia;

public class javaupm_hx711 {

}

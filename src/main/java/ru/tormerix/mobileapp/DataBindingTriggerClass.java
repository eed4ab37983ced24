/*
 * Declares an empty public class that holds no state or behavior.
 */
package ru.tormerix.mobileapp;

@SuppressWarnings( "unused" )
public class DataBindingTriggerClass {
}

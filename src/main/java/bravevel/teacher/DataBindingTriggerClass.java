/*
 * An empty public class that declares no fields, constructors or methods.
 */
package bravevel.teacher;

public class DataBindingTriggerClass {
}

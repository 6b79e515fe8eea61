/*
 * Empty model class with no fields and no methods beyond the implicit default constructor.
 */
package com.dorneto.waa.models;

public class BayaniCitizen {
}

/*
 * Names the four sides of a rectangle as enum constants.
 */
package app.capture

enum class Edge { Left, Top, Right, Bottom; }

// Stand-in for the host platform's matrix: cells[column][row].
package gama.core.util.matrix;

public record GamaMatrix<T>(T[][] cells) {}

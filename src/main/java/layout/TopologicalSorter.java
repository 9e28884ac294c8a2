/*
 * Orders graph edges (GraphNode, running span.start to span.end) so each edge precedes the edges
 * leaving its end vertex. The constructor groups edges by start vertex; callers then call visit on
 * start vertices, and the depth-first walk fills sorted from its last slot toward index 0.
 */
package layout;

import java.util.Arrays;

import layout.AuthRepositoryStoreContinuation.DependencyGraph;
import layout.AuthRepositoryStoreContinuation.GraphNode;

public final class TopologicalSorter {
    public int cursor;
    public final DependencyGraph graph;
    public final GraphNode[][] adjacency;
    public final GraphNode[] sorted;
    public final int[] visitState;

    public TopologicalSorter(DependencyGraph graph, GraphNode[] nodes) {
        this.graph = graph;
        this.sorted = new GraphNode[nodes.length];
        // cursor is the next free slot in sorted and moves down; it reaches -1 once every edge is
        // placed.
        this.cursor = nodes.length - 1;
        int count = graph.getMaxIndex() + 1;
        // Two-pass bucketing: count edges per start vertex, size each group exactly, reset the
        // counts, then fill. Every span.start and span.end must lie in 0..getMaxIndex().
        GraphNode[][] groups = new GraphNode[count][];
        int[] counts = new int[count];
        for (GraphNode graphNode : nodes) {
            counts[graphNode.span.start]++;
        }
        for (int i = 0; i < count; i++) {
            groups[i] = new GraphNode[counts[i]];
        }
        Arrays.fill(counts, 0);
        for (GraphNode graphNode2 : nodes) {
            int start = graphNode2.span.start;
            groups[start][counts[start]] = graphNode2;
            counts[start] = counts[start] + 1;
        }
        this.adjacency = groups;
        this.visitState = new int[this.graph.getMaxIndex() + 1];
    }

    // Depth-first visit; 0 = unvisited, 1 = in progress, 2 = done.
    public final void visit(int vertex) {
        int[] states = this.visitState;
        // A vertex in progress (state 1) is skipped like a finished one, so a cycle ends the
        // descent without an error.
        if (states[vertex] != 0) {
            return;
        }
        states[vertex] = 1;
        for (GraphNode graphNode : this.adjacency[vertex]) {
            // Recursing first places all edges beyond this one at higher slots, then this edge
            // goes below them. For A(0→1) and B(1→2) with two slots, visit(0) places B at 1 and
            // then A at 0.
            visit(graphNode.span.end);
            GraphNode[] sortedNodes = this.sorted;
            int index = this.cursor;
            this.cursor = index - 1;
            sortedNodes[index] = graphNode;
        }
        states[vertex] = 2;
    }
}

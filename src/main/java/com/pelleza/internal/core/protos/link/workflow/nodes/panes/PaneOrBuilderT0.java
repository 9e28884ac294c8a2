/*
 * Empty marker extending MessageLiteOrBuilder; declares no accessors of its own.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PaneOrBuilderT0 extends MessageLiteOrBuilder {}

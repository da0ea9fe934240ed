// Stand-in for a JieLi RCSP command.
package com.jieli.jl_rcsp.model.base;

public class CommandBase {
}

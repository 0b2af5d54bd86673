// Stand-in for the host IDE platform (licence-server client).
package com.jetbrains.ls.responses;

public class ProlongTicketResponse {
}

// Stand-in for the host IDE platform.
package fleet.rpc.core

interface Transport
